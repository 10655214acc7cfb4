// Stand-in for the Google Analytics v3 GoogleAnalytics entry point, written for this project:
// every tracker it hands out is the single EasyTracker.
package com.google.analytics.tracking.android;

import android.content.Context;

public class GoogleAnalytics {
	private static GoogleAnalytics instance;
	private final Context context;

	private GoogleAnalytics(Context context) {
		this.context = context;
	}

	public static synchronized GoogleAnalytics getInstance(Context context) {
		if (instance == null) {
			Context app = context.getApplicationContext();
			instance = new GoogleAnalytics(app != null ? app : context);
		}
		return instance;
	}

	public EasyTracker getTracker(String trackingId) {
		return EasyTracker.getInstance(context);
	}
}
