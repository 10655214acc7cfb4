package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Caches the views of one list row, tied to the SongListAdapter that created it.
 */
class ItemViewHolder {
	TextView titleText, artistText, durationText;
	ImageView thumbnailImage, playIcon;
	LinearLayout container, detailsContainer;
	final SongListAdapter activity;
	
	
	ItemViewHolder(SongListAdapter activity) {
		this.activity = activity;
	}
}
