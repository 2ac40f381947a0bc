// Stand-in for the StartApp ad service, which is not served here: requests are taken, no ad is ever delivered.
package com.startapp.android.publish.nativead;

import android.content.Context;

import java.util.ArrayList;

public class StartAppNativeAd {
	public StartAppNativeAd(Context context) {
	}

	public ArrayList<NativeAdDetails> getNativeAds() {
		return new ArrayList<NativeAdDetails>();
	}
}
