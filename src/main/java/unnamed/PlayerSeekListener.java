/*
 * Seeks the shared media player when the user drags the fragment's progress bar; the start and end
 * of touch tracking are ignored.
 */
package unnamed;

import android.widget.SeekBar;

import com.jaltano.fragments.PlayerFragment;
import com.jaltano.sosatyamurthy.BaseAct;

public class PlayerSeekListener implements SeekBar.OnSeekBarChangeListener {
    final PlayerFragment fragment;

    public PlayerSeekListener(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set by code arrives with fromUser false and causes no seek, so only drags move
        // playback.
        if (fromUser) {
            try {
                BaseAct.mediaPlayer.seekTo(progress);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
