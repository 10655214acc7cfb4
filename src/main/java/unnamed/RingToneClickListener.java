/*
 * Click handler for a song row's ring tone button: opens RingToneAct through the adapter's
 * context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.jaltano.sosatyamurthy.RingToneAct;

class RingToneClickListener implements View.OnClickListener {
	
	final SongListAdapter adapter;
	
	
	RingToneClickListener(SongListAdapter adapter) {
		super();
		this.adapter = adapter;
	}


	
	/**
	 * called when user clicks on the ring tone button
	 */
	@Override
	public void onClick(View view) {
		final Intent intent = new Intent(adapter.context, RingToneAct.class);
		// The row position travels as the clicked view's id under the position extra.
		intent.putExtra("position", view.getId());
		adapter.context.startActivity(intent);
	}

}
