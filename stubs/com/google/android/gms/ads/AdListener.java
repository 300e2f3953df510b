// Stand-in for the Google Mobile Ads listener, which no registry here serves: the callback the
// app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}
}
