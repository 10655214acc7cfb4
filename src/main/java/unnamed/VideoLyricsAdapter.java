/*
 * List adapter for MediaItem rows. It inflates video_and_lyrics_row only when no view is recycled
 * and keeps the row's text and image views in a VideoLyricsViewHolder tag. Each bind points the
 * SmartImageView at the item's image address and writes title, artist and url as three lines.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaltano.sosatyamurthy.R;
import com.loopj.android.image.SmartImageView;

import java.util.ArrayList;

public class VideoLyricsAdapter extends BaseAdapter {
	LayoutInflater inflater;

	ArrayList<MediaItem> items;
	Context context;
	public VideoLyricsAdapter(Context context, ArrayList<MediaItem> items) {
		super();
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(this.context);
	}

	public int getCount() {
		// There is no null check, so the list given to the constructor has to be non-null.
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View view, final ViewGroup parent) {
		VideoLyricsViewHolder holder;
		if (view == null) {
			view = inflater.inflate(R.layout.video_and_lyrics_row, null);

			holder = new VideoLyricsViewHolder(this);

			holder.nameText = (TextView)view.findViewById(R.id.xtxtvwVideoName);

			holder.thumbnailImage = (SmartImageView)view.findViewById(R.id.ximgvwVideoThumb);

			view.setTag(holder);
		} else
			holder = (VideoLyricsViewHolder)view.getTag();
		holder.thumbnailImage.setImageUrl(items.get(position).getImageUrl());
		
		// For title A, artist B and url C the row shows three lines: A, Artist: B, C; a null field
		// prints as null.
		holder.nameText.setText("" + items.get(position).getTitle()+"\nArtist: "+items.get(position).getArtist()+"\n" + items.get(position).getUrl());
		

		return view;
	}
}
