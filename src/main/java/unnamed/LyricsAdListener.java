/*
 * Each time a banner ad loads, reports it to analytics through the lyrics fragment's trackEvent,
 * with lyrics labels.
 */
package unnamed;

import com.jaltano.fragments.LyricsFragment;
import com.google.android.gms.ads.AdListener;

public class LyricsAdListener extends AdListener {
    final LyricsFragment fragment;

    public LyricsAdListener(LyricsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        fragment.trackEvent("Lyrics screen", "Banner Ad Loaded", "Lyrics screen", null);
    }
}
