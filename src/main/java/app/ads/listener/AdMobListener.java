package app.ads.listener;

import app.ads.util.AdUtils;

import com.google.android.gms.ads.AdListener;

public class AdMobListener extends AdListener {
    public final AdManager manager;

    public AdMobListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdClosed() {
        // 关闭广告时无需处理
    }

    /**
     * A failed load moves on to the next configured ad.
     */
    @Override
    public void onAdFailedToLoad(int code) {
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
