/*
 * Shows the splash screen, sets up push registration, and then hands control to SplashTimer.
 * onCreate finishes at once when this activity is not the task root. Otherwise it creates the push
 * helpers, passes productCode to the server utilities and reads two stored registration flags. A
 * background RegistrationTask starts only when a registration id exists and neither flag is set.
 * onStart and onStop report the screen to analytics.
 */
package com.jaltano.sosatyamurthy;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.Signature;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Base64;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.android.gcm.GCMRegistrar;
import com.pushnotification.android.GCMReceiver;
import com.pushnotification.android.ServerUtilities;
import com.pushnotification.android.UserRegistration;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import unnamed.AppUtils;
import unnamed.Logger;
import unnamed.RegistrationTask;
import unnamed.SplashTimer;

/**
 * Splash Activity Class
 */
public class SplashAct extends Activity {
	Context context;
	/**
	 * Read from the default shared preferences. Both stay false if that read fails.
	 */
	boolean localRegistered,remoteRegistered;
	boolean initialized = true;

	public boolean autoAdvance = true;
	public int splashDelayMs = 3000;

	/** Product code passed to the push notification server. **/
	public String productCode = "Son Of Satyamurthy1874";
	AppUtils helper;
	UserRegistration userRegistration;
	public ServerUtilities serverUtils;
	GCMReceiver gcmReceiver;

	public static String sharedText = "";
	public static String packageName = "";
	public static String playerActivityName = ".PlayerAct";



	private void sendTrackingEvent(String category,String action,String label,Long value) {
        EasyTracker.getInstance(SplashAct.this).send(MapBuilder
                .createEvent(category, action,
                        label,
                        value).build());
    }

	/**
	 * Logs a base64 SHA digest of each signing certificate under "KeyHash:". Lookup failures are
	 * swallowed, so startup continues.
	 */
	private void printKeyHashes() {
		try {
			PackageInfo info = getPackageManager()
					.getPackageInfo(context.getPackageName(),
							PackageManager.GET_SIGNATURES);
			for (Signature signature : info.signatures) {
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				Logger.logError("KeyHash:",
						Base64.encodeToString(md.digest(), Base64.DEFAULT));
			}
		} catch (NameNotFoundException e) {

		} catch (NoSuchAlgorithmException e) {

		}
	}
	public void startRegistration() {
		// Without a network no thread starts. The same check runs again on the next launch.
		if (AppUtils.isNetworkAvailable(context))
			new Thread(new RegistrationTask(SplashAct.this)).start();
	}

	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		this.setContentView(R.layout.xsplash_act);
		packageName = getApplicationContext().getPackageName();
		context = this;
		printKeyHashes();
		helper=new AppUtils(context);
		// A splash opened on top of an existing task closes without registering or starting the
		// timer.
		if (!this.isTaskRoot()) {
			this.finish();
		} else {
			try {
				gcmReceiver = new GCMReceiver();
				userRegistration = new UserRegistration();
				serverUtils = new ServerUtilities(context);
				userRegistration.doPushNotifiacationProcess(context);
				serverUtils.settingProductCode(productCode);
				SharedPreferences preferences=PreferenceManager.getDefaultSharedPreferences(context);
				try{
					localRegistered = preferences.getBoolean("UserRegistration_Local",false);
					remoteRegistered= preferences.getBoolean("UserRegistration",false);
				}catch (Exception e){
				e.printStackTrace();
			}

			} catch (Exception e) {
				e.printStackTrace();
			}
			// Checked after both try blocks, so it still runs when setup failed part way through.
			if (!UserRegistration.regId.equals("") && localRegistered==false && remoteRegistered==false)
				startRegistration();

			new SplashTimer(this).start();

		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the GCM registrar's resources tied to this context.
		GCMRegistrar.onDestroy(context);
	}

	@Override
	public void onStart() {
		super.onStart();
	    EasyTracker.getInstance(this).activityStart(this);
		String trackingCode="UA-00000000-0";
		GoogleAnalytics mGaInstance = GoogleAnalytics.getInstance(this);
		mGaInstance.getTracker(trackingCode);
	    sendTrackingEvent("Splash screen",
	            "Screen viewed",
	            "App Start",
	            null);
	}
	@Override
	protected void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

}
