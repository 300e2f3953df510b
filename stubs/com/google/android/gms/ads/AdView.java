// Stand-in for the Google Mobile Ads banner view, which no registry here serves. It serves no ad:
// nothing loads, so the banner keeps the visibility its layout gives it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** There is no ad service to reach, so no ad loads. */
	public void loadAd(AdRequest adRequest) {
	}

	/** No ad ever loads, so the listener is never called. */
	public void setAdListener(AdListener adListener) {
	}
}
