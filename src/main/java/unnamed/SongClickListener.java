/*
 * Handles taps on the player's song carousel. With a network connection, it tracks and logs the
 * tap, records the tapped song as current in shared static state, and asks the fragment to play
 * it. Without a connection, it shows a short toast and changes nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.jaltano.fragments.PlayerFragment;
import com.jaltano.sosatyamurthy.BaseAct;

import java.util.ArrayList;

public class SongClickListener implements AdapterView.OnItemClickListener {
    final PlayerFragment fragment;
    private final ArrayList<Album> songs;

    public SongClickListener(PlayerFragment fragment, ArrayList<Album> songs) {
        this.fragment = fragment;
        this.songs = songs;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (AppUtils.isNetworkAvailable(fragment.activity)) {
            // The tapped position must be valid in both BaseAct.songs and songs, because each
            // is indexed with it.
            fragment.trackEvent("Player screen", BaseAct.songs.get(position).getTitle(), "Clicked (Carousal)", null);
            Logger.logError("Coverflow", "you clicked on:" + position);
            BaseAct.currentSongIndex = position;
            // currentSongUrl takes the song id, which SongListAdapter compares against to
            // highlight the row that is playing.
            PlayerFragment.currentSongUrl = songs.get(position).getId();
            PlayerFragment.playSongOf(fragment, position);
        } else {
            Toast.makeText(fragment.activity, "Please check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }
}
