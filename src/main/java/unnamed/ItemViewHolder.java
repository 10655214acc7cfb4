/*
 * Plain holder for a SongListAdapter row's text, icon and layout views; the constructor sets only
 * the adapter, leaving every view field null.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ItemViewHolder {
	TextView artistText, titleText, durationText;
	ImageView callerTuneIcon, ringToneIcon;
	LinearLayout nameAndArtistLayout, rowLayout;
	final SongListAdapter adapter;
	
	
	ItemViewHolder(SongListAdapter adapter) {
		this.adapter = adapter;
	}
}
