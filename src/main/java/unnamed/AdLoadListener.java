/*
 * Each time a banner ad finishes loading, sends an analytics event through EasyTracker for the
 * given activity, labelled for the more-apps screen.
 */
package unnamed;

import android.app.Activity;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.android.gms.ads.AdListener;

public class AdLoadListener extends AdListener {
    final Activity activity;

    public AdLoadListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        EasyTracker.getInstance(activity).send(MapBuilder
                .createEvent("More apps screen", "Banner Ad Loaded", "More apps screen", null).build());
    }
}
