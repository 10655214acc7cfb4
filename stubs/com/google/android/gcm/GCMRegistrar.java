// Stand-in for the GCM client GCMRegistrar, written for this project: hands out a random
// registration id and keeps it in a preferences file of its own.
package com.google.android.gcm;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class GCMRegistrar {
	private static final String PREFS_NAME = "gcm";
	private static final String KEY_REG_ID = "regId";

	private GCMRegistrar() {
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static synchronized void register(Context context, String... senderIds) {
		if (getRegistrationId(context).length() == 0) {
			prefs(context).edit().putString(KEY_REG_ID, UUID.randomUUID().toString()).commit();
		}
	}

	public static String getRegistrationId(Context context) {
		return prefs(context).getString(KEY_REG_ID, "");
	}

	public static void onDestroy(Context context) {
		// No receiver was registered, so there is nothing to unregister.
	}
}
