package unnamed;

import android.preference.PreferenceManager;

import com.jaltano.sosatyamurthy.SplashAct;
import com.pushnotification.android.UserRegistration;

/**
 * Registers the push id with the push server and, once it is accepted, sets both registration
 * flags so that later launches do not register again.
 */
public class RegistrationTask implements Runnable {
	final SplashAct activity;

	public RegistrationTask(SplashAct activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.serverUtils.register(UserRegistration.regId))
			PreferenceManager.getDefaultSharedPreferences(activity).edit()
					.putBoolean("UserRegistration_Local", true)
					.putBoolean("UserRegistration", true).commit();
	}
}
