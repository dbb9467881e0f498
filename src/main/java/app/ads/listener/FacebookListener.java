/*
 * Forwards a Facebook ad's callbacks to an AdManager. A load stamps that network's time through
 * recordLoad, marks the manager as loaded, and shows the ad at once when autoShow is set.
 */
package app.ads.listener;

import app.ads.util.AdUtils;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

public class FacebookListener extends AbstractAdListener {
    public final AdManager manager;

    public FacebookListener(AdManager manager) {
        this.manager = manager;
    }

    /**
     * A failed load moves on to the next configured ad.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        manager.skipAd();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The stamp comes before adLoaded is set, so a showAds call made from here already finds
        // the time recorded.
        AdUtils.recordLoad(manager.currentAdConfig);
        manager.adLoaded = true;
        if (manager.autoShow) {
            manager.showAds();
        }
    }
}
