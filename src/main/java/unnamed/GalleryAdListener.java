/*
 * Each time a banner ad loads, reports it to analytics through the gallery fragment's trackEvent,
 * with gallery labels.
 */
package unnamed;

import com.jaltano.fragments.GalleryFragment;
import com.google.android.gms.ads.AdListener;

public class GalleryAdListener extends AdListener {
    final GalleryFragment fragment;

    public GalleryAdListener(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        fragment.trackEvent("Gallery screen", "Banner Ad Loaded", "Gallery screen", null);
    }
}
