// Stand-in for the Google Analytics v3 EasyTracker, written for this project: hits are only
// written to the Android log, nothing is sent over the network.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Map;

public class EasyTracker {
	private static final String TAG = "EasyTracker";
	private static EasyTracker instance;

	private EasyTracker() {
	}

	public static synchronized EasyTracker getInstance(Context context) {
		if (instance == null) {
			instance = new EasyTracker();
		}
		return instance;
	}

	public void send(Map<String, String> params) {
		Log.i(TAG, "Hit: " + params);
	}

	public void activityStart(Activity activity) {
		Log.i(TAG, "Activity start: " + activity.getClass().getName());
	}

	public void activityStop(Activity activity) {
		Log.i(TAG, "Activity stop: " + activity.getClass().getName());
	}
}
