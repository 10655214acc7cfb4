/*
 * Reports an analytics event through the video fragment each time a banner ad finishes loading,
 * after the base listener's own handling runs.
 */
package unnamed;

import com.jaltano.fragments.VideoFragment;
import com.google.android.gms.ads.AdListener;

public class BannerAdListener extends AdListener {
    final VideoFragment fragment;

    public BannerAdListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        fragment.trackEvent("Video screen", "Banner Ad Loaded", "Video screen", null);
    }
}
