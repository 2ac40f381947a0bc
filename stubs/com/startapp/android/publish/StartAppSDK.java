// Stand-in for the StartApp ad service, which is not served here: requests are taken, no ad is ever delivered.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {
	public static void init(Context context, String appId, boolean returnAds) {
	}
}
