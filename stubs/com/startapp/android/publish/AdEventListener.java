// Stand-in for the StartApp ad service, which is not served here: requests are taken, no ad is ever delivered.
package com.startapp.android.publish;

public interface AdEventListener {
	void onReceiveAd(Ad ad);

	void onFailedToReceiveAd(Ad ad);
}
