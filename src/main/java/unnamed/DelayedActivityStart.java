/*
 * A Runnable that calls proceed on the given activity when it runs, but only while
 * BaseAct.getState reports -1 for it.
 */
package unnamed;

import com.jaltano.sosatyamurthy.BaseAct;

public class DelayedActivityStart implements Runnable {
	final BaseAct activity;
	public DelayedActivityStart(BaseAct activity) {
		this.activity = activity;
	}
	@Override
	public void run() {
		if(BaseAct.getState(activity) == -1)
			activity.proceed();
	}

}
