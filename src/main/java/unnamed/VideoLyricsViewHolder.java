/*
 * Caches the title TextView and thumbnail SmartImageView of one VideoLyricsAdapter row, along with
 * that adapter.
 */
package unnamed;

import android.widget.TextView;

import com.loopj.android.image.SmartImageView;

class VideoLyricsViewHolder {
	TextView nameText;
	SmartImageView thumbnailImage;
	final VideoLyricsAdapter parent;
	VideoLyricsViewHolder(VideoLyricsAdapter adapter){
		parent = adapter;
	}
}
