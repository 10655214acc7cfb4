package unnamed;

import android.content.Intent;
import android.view.View;

import com.jaltano.sosatyamurthy.RingToneAct;

class RingToneClickListener implements View.OnClickListener {
	
	final SongListAdapter activity;
	
	
	RingToneClickListener(SongListAdapter activity) {
		super();
		this.activity = activity;
	}


	
	/**
	 * called when user clicks on the ring tone button
	 */
	@Override
	public void onClick(View view) {
		// The clicked view's id is sent as the "position" extra, so the button id must hold the
		// value RingToneAct reads.
		final Intent myInte = new Intent(activity.context, RingToneAct.class);
		myInte.putExtra("position", view.getId());
		activity.context.startActivity(myInte);
	}

}
