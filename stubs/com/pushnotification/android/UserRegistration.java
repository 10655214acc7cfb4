// Stand-in for the push notification library's UserRegistration, written for this project: gets
// the GCM registration id, registering first when none is kept.
package com.pushnotification.android;

import android.content.Context;

import com.google.android.gcm.GCMRegistrar;

public class UserRegistration {
	public static final String SENDER_ID = "000000000000";
	public static String regId = "";

	public UserRegistration() {
	}

	public void doPushNotifiacationProcess(Context context) {
		String id = GCMRegistrar.getRegistrationId(context);
		if (id.equals("")) {
			GCMRegistrar.register(context, SENDER_ID);
			id = GCMRegistrar.getRegistrationId(context);
		}
		regId = id;
	}
}
