/*
 * Formats the elapsed time kept in PlayerFragment's static minutes and secondsPart fields as mm:ss
 * and writes it into the static start-time view. The message contents are never read, so any
 * message triggers a refresh.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.jaltano.fragments.PlayerFragment;

public class ProgressTimerHandler extends Handler {
    final PlayerFragment fragment;

    public ProgressTimerHandler(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            // A count above 20 minutes sets both parts to 0, so 21 minutes shows as 00:00.
            if (PlayerFragment.minutes > 20) {
                PlayerFragment.minutes = 0;
                PlayerFragment.secondsPart = 0;
            }
            // Each part under 10 gets a leading zero: 3 minutes 7 seconds shows as 03:07, and 12
            // minutes 45 seconds as 12:45.
            if (PlayerFragment.secondsPart < 10) {
                if (PlayerFragment.minutes < 10) {
                    PlayerFragment.startTimeView.setText("0" + PlayerFragment.minutes + ":0" + PlayerFragment.secondsPart);
                } else {
                    PlayerFragment.startTimeView.setText(PlayerFragment.minutes + ":0" + PlayerFragment.secondsPart);
                }
            } else {
                if (PlayerFragment.minutes < 10) {
                    PlayerFragment.startTimeView.setText("0" + PlayerFragment.minutes + ":" + PlayerFragment.secondsPart);
                } else {
                    PlayerFragment.startTimeView.setText(PlayerFragment.minutes + ":" + PlayerFragment.secondsPart);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
