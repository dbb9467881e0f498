package app.ads.listener;

import app.ads.util.AdUtils;

import com.google.android.gms.ads.AdListener;

public class AdMobBannerListener extends AdListener {
    public final AdManager manager;

    public AdMobBannerListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdClosed() {
        // 关闭广告时无需处理
    }

    @Override
    public void onAdFailedToLoad(int code) {
        // A failed load moves on to the next configured ad.
        manager.skipAd();
    }

    /**
     * The load is recorded and adLoaded is set even when auto-show is off, so a later showAds call
     * can still display it.
     */
    @Override
    public void onAdLoaded() {
        AdUtils.recordLoad(manager.currentAdConfig);
        manager.adLoaded = true;
        if (manager.autoShow) {
            manager.showAds();
        }
    }
}
