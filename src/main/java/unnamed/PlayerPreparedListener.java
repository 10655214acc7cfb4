/*
 * Once a track finishes preparing, publishes the player as the app-wide shared instance and starts
 * playback. It then resets the fragment's progress bar, duration label, progress updates, song
 * list and cover-flow selection to the current song, and finally dismisses the loading indicator.
 */
package unnamed;

import android.media.MediaPlayer;

import com.jaltano.fragments.PlayerFragment;
import com.jaltano.sosatyamurthy.BaseAct;

public class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    final PlayerFragment fragment;

    public PlayerPreparedListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Other listeners, such as PlayerSeekListener, seek through this shared static field, so
        // it must hold the prepared player.
        BaseAct.mediaPlayer = mediaPlayer;
        BaseAct.mediaPlayer.start();
        BaseAct.playbackActive = true;
        fragment.progressBar.setProgress(0);
        // The bar's maximum is the duration in milliseconds, so a bar position passes straight to
        // seekTo.
        fragment.progressBar.setMax(BaseAct.mediaPlayer.getDuration());
        PlayerFragment.showDurationOf(fragment, PlayerFragment.toSeconds(fragment, BaseAct.mediaPlayer.getDuration()));
        fragment.updateProgress();
        fragment.refreshSongList();
        fragment.coverFlow.setSelection(BaseAct.currentSongIndex, true);
        mediaPlayer.start();
        BaseAct.playbackActive = true;
        fragment.progressBar.setProgress(0);
        fragment.progressBar.setMax(mediaPlayer.getDuration());
        PlayerFragment.showDurationOf(fragment, PlayerFragment.toSeconds(fragment, mediaPlayer.getDuration()));
        fragment.updateProgress();
        fragment.refreshSongList();
        fragment.coverFlow.setSelection(BaseAct.currentSongIndex, true);
        AppUtils.dismissProgress();
    }
}
