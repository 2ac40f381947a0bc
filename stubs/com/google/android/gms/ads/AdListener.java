// Stand-in for the Google Mobile Ads service, which is not served here: requests are taken, no ad is ever delivered.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
