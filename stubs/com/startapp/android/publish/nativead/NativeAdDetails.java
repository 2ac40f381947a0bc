// Stand-in for the StartApp ad service, which is not served here: requests are taken, no ad is ever delivered.
package com.startapp.android.publish.nativead;

import android.content.Context;
import android.graphics.Bitmap;

public interface NativeAdDetails {
	void sendImpression(Context context);

	Bitmap getImageBitmap();

	String getTitle();
}
