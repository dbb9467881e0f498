/*
 * Forwards a NativeAd's callbacks to an AdManager. A load stamps the current entry's time, marks
 * the manager as loaded, and shows the ad at once when autoShow is set.
 */
package app.ads.listener;

import app.ads.nativead.callback.NativeAdListener;
import app.ads.util.AdUtils;

public class NativeListener extends NativeAdListener {
    public final AdManager manager;

    public NativeListener(AdManager manager) {
        this.manager = manager;
    }

    /**
     * A failed load moves on to the next configured ad.
     */
    @Override
    public void onAdFailed() {
        manager.skipAd();
    }

    @Override
    public void onAdLoaded() {
        AdUtils.recordLoad(manager.currentAdConfig);
        manager.adLoaded = true;
        if (manager.autoShow) {
            manager.showAds();
        }
    }
}
