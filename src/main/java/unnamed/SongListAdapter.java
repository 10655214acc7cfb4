/*
 * Supplies song-list rows from a list of Album items, reusing inflated rows through a view holder
 * stored in each row's tag. getView inflates or recycles a row and writes the row position into
 * the ids of both icon views. bindView then fills in the texts, highlights the row whose id
 * matches the player's current song, and attaches fresh click listeners to the icons.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltano.fragments.PlayerFragment;
import com.jaltano.sosatyamurthy.R;

import java.util.ArrayList;

public class SongListAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    ArrayList<Album> items;
    Resources resources;

    public SongListAdapter(Context context, ArrayList<Album> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resources = context.getResources();
        this.items = items;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    private void bindView(ItemViewHolder holderView, int position) {
        Album song = (Album) getItem(position);
        holderView.artistText.setText(song.getArtist());
        holderView.durationText.setText(song.getImageUrl());
        holderView.titleText.setText(song.getTitle());
        // Highlight the row of the song that is currently selected in the player
        if (PlayerFragment.currentSongUrl.equals(song.getId())) {
            holderView.rowLayout.setBackgroundColor(resources.getColor(R.color.list_item_selected));
            holderView.artistText.setTextColor(resources.getColor(R.color.yellow));
            holderView.titleText.setTextColor(resources.getColor(R.color.yellow));
        } else {
            holderView.rowLayout.setBackgroundColor(resources.getColor(R.color.list_item_unselected));
            holderView.artistText.setTextColor(Color.BLACK);
            holderView.titleText.setTextColor(Color.BLACK);
        }
        // New listeners are attached on every bind, so a recycled row acts on its current song
        // rather than on the one it showed before.
        holderView.callerTuneIcon.setOnClickListener(new CallerTuneClickListener(this, song));
        holderView.ringToneIcon.setOnClickListener(new RingToneClickListener(this));
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ItemViewHolder holder;
        // A null view means no recycled row is available, so the layout is inflated once and its
        // child views are looked up and cached in the holder.
        if (view == null) {
            view = inflater.inflate(R.layout.song_row, null);
            holder = new ItemViewHolder(this);
            holder.rowLayout = (LinearLayout) view.findViewById(R.id.xlinlayRow);
            holder.nameAndArtistLayout = (LinearLayout) view.findViewById(R.id.xlinlaySongNameAndArtist);
            holder.artistText = (TextView) view.findViewById(R.id.xtxtvwArtistName);
            holder.durationText = (TextView) view.findViewById(R.id.xtxtvwDuration);
            holder.titleText = (TextView) view.findViewById(R.id.xtxtvwSongName);
            holder.ringToneIcon = (ImageView) view.findViewById(R.id.ximgvwRingTone);
            holder.callerTuneIcon = (ImageView) view.findViewById(R.id.ximgvwCallerTune);
            view.setTag(holder);
        } else {
            holder = (ItemViewHolder) view.getTag();
        }
        // Ids are reset on every call because recycled rows move between positions;
        // CallerTuneClickListener reads this id back as the position.
        holder.callerTuneIcon.setId(position);
        holder.ringToneIcon.setId(position);
        bindView(holder, position);
        return view;
    }
}
