// Stand-in for the Google Mobile Ads service, which is not served here: requests are taken, no ad is ever delivered.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
