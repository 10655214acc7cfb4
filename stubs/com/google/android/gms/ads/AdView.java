// Stand-in for the Google Mobile Ads AdView, written for this project: an empty frame that keeps
// the last request and listener; no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
	private AdRequest request;
	private AdListener listener;

	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		// Kept only; no ad is served, so the listener is never called.
		this.request = request;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}
}
