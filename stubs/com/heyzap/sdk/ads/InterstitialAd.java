// Stand-in for the Heyzap interstitial, which no registry here serves. It serves no ad: a fetch
// brings none, so none is ever available and nothing is displayed.
package com.heyzap.sdk.ads;

import android.app.Activity;

public class InterstitialAd {

	public static void fetch() {
	}

	/** No ad is ever fetched, so the listener is never called. */
	public static void setOnStatusListener(HeyzapAds.OnStatusListener listener) {
	}

	public static boolean isAvailable() {
		return false;
	}

	public static void display(Activity activity) {
	}
}
