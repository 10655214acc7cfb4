package unnamed;

import android.content.Intent;
import android.os.CountDownTimer;

import com.jaltano.sosatyamurthy.BaseAct;
import com.jaltano.sosatyamurthy.SplashAct;

/**
 * Opens the main screen once the splash has shown for splashDelayMs, when autoAdvance is set,
 * and closes the splash.
 */
public class SplashTimer extends CountDownTimer {
	final SplashAct activity;

	public SplashTimer(SplashAct activity) {
		super(activity.splashDelayMs, activity.splashDelayMs);
		this.activity = activity;
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}

	@Override
	public void onFinish() {
		if (activity.autoAdvance) {
			activity.startActivity(new Intent(activity, BaseAct.class));
			activity.finish();
		}
	}
}
