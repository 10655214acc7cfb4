// Stand-in for the Google Mobile Ads AdListener, written for this project: callbacks that do
// nothing by default.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
