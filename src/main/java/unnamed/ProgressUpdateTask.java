/*
 * Refreshes the player fragment's progress, but only while PlayerFragment's static updateRunnable
 * is set; once that field is cleared, a pending run does nothing.
 */
package unnamed;

import com.jaltano.fragments.PlayerFragment;

public class ProgressUpdateTask implements Runnable {
    final PlayerFragment fragment;

    public ProgressUpdateTask(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (PlayerFragment.updateRunnable != null) {
            fragment.updateProgress();
        }
    }
}
