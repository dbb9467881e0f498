/*
 * Walks the ordered list of ad slots in the remote config, trying one slot at a time until one
 * starts loading, and then shows it. loadNextAd reads the entry at adIndex and picks a loader from
 * its type: a Facebook interstitial, an AdMob interstitial, a publisher interstitial or a native
 * ad. skipAd advances adIndex and re-enters loadNextAd. A missing id, a zero weight, a recent show
 * or a failure reported by a listener therefore moves on to the next slot. The AdMob listeners set
 * adLoaded on success and call showAds when autoShow is on; destroyAds sets adDisposed, which
 * stops later loads and shows.
 */
package app.ads.listener;

import support.ads.AdSdk;

import android.content.Context;
import android.text.TextUtils;

import app.ads.config.AdConfigItem;
import app.ads.config.AdConstants;
import app.ads.config.remote.AdConfig;
import app.ads.nativead.callback.NativeAdListener;
import app.ads.nativead.model.NativeAd;
import app.ads.util.AdUtils;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.util.List;

/**
 * 广告管理：按配置依次加载插页广告，加载成功后展示
 */
public class AdManager {
    /**
     * Used to build each ad object and passed to SDK initialisation.
     */
    public Context context;

    /**
     * When true, a listener shows the ad as soon as it loads; otherwise a caller must call showAds
     * later.
     */
    public boolean autoShow;

    /**
     * Set by a listener after a successful load; showAds does nothing until then.
     */
    public boolean adLoaded;
    /**
     * Set by destroyAds and never cleared here; loadNextAd, every loader and showAds return early
     * once it is set.
     */
    public boolean adDisposed;

    /**
     * Re-read from the live config on every loadNextAd call, so the next slot is taken from the
     * current config.
     */
    public List<AdConfigItem> adConfigList;
    /**
     * The entry read at adIndex; the loaders read its ids and weight, and the AdMob listeners
     * record it on load.
     */
    public AdConfigItem currentAdConfig;

    /**
     * Index of the slot being tried; only skipAd changes it, always upward. With three entries,
     * skipping index 2 makes it 3 and loadNextAd stops.
     */
    public int adIndex;

    /**
     * A load creates only the object for the current slot's type; destroyAds clears all four.
     */
    public InterstitialAd facebookInterstitial;
    public com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    public NativeAd nativeAd;
    public PublisherInterstitialAd publisherInterstitial;

    /**
     * Both requests are built once and reused for every load.
     */
    public AdRequest adMobRequest = new AdRequest.Builder().build();
    public PublisherAdRequest publisherRequest = new PublisherAdRequest.Builder()
            .build();

    /**
     * Built once with this manager, so every load reuses the same callback instance.
     */
    public final AbstractAdListener facebookListener = new FacebookListener(this);
    public final AdListener adMobListener = new AdMobListener(this);
    public final AdListener adMobBannerListener = new AdMobBannerListener(this);
    public final NativeAdListener nativeListener = new NativeListener(this);

    /**
     * Nothing loads until loadNextAd is called.
     */
    public AdManager(Context context, boolean autoShow) {
        this.context = context;
        this.autoShow = autoShow;
    }

    /**
     * Only the Facebook interstitial is destroyed; the others are just dropped. The flag is set
     * first, so a callback arriving later cannot start a load or a show.
     */
    public final void destroyAds() {
        this.adDisposed = true;

        try {
            if (this.facebookInterstitial != null) {
                this.facebookInterstitial.destroy();
            }
            this.facebookInterstitial = null;
            this.publisherInterstitial = null;
            this.adMobInterstitial = null;
            this.nativeAd = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns without loading when disposed, when disableFlag is 1, when the slot list is null or
     * empty, or when adIndex is past its end.
     */
    public final void loadNextAd() {
        try {
            if (this.adDisposed) {
                return;
            }
            AdConfig adConfig = AdSdk.getConfig();
            if (adConfig.disableFlag == 1) {
                return;
            }
            this.adConfigList = adConfig.adConfigs;
            if (this.adConfigList == null || this.adConfigList.isEmpty()) {
                return;
            }
            if (this.adIndex >= this.adConfigList.size()) {
                return;
            }
            this.currentAdConfig = this.adConfigList.get(this.adIndex);
            long now = System.currentTimeMillis();
            if (AdConstants.TYPE_FACEBOOK.equals(this.currentAdConfig.type)) {
                // If fewer than intervalSeconds have passed since this network's last show, the
                // slot is skipped. With intervalSeconds 60, a show 45 000 ms ago gives 45 < 60 and
                // skips; 60 000 ms gives 60 and loads.
                if ((now - adConfig.facebookShownAt) / 1000L < adConfig.intervalSeconds) {
                    this.skipAd();
                    return;
                }
                this.loadFacebookInterstitial();
            } else if (AdConstants.TYPE_ADMOB_INTERSTITIAL.equals(this.currentAdConfig.type)) {
                if ((now - adConfig.admobInterstitialShownAt) / 1000L < adConfig.intervalSeconds) {
                    this.skipAd();
                    return;
                }
                this.loadAdMobInterstitial();
            } else if (AdConstants.TYPE_ADMOB_BANNER.equals(this.currentAdConfig.type)) {
                if ((now - adConfig.admobBannerShownAt) / 1000L < adConfig.intervalSeconds) {
                    this.skipAd();
                    return;
                }
                this.loadAdMobBanner();
            } else if (AdConstants.TYPE_SKIP.equals(this.currentAdConfig.type)) {
                this.skipAd();
            } else if (AdConstants.TYPE_NATIVE.equals(this.currentAdConfig.type)) {
                // Native slots have no interval check, and their weight check is made here rather
                // than in a loader.
                try {
                    if (!this.adDisposed) {
                        if (this.currentAdConfig.weight <= 0) {
                            this.skipAd();
                        } else {
                            this.nativeAd = new NativeAd(this.context);
                            this.nativeAd.listener = this.nativeListener;
                            this.nativeAd.load();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (AdConstants.TYPE_OTHER.equals(this.currentAdConfig.type)) {
                this.skipAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each skip calls loadNextAd on the same stack, so a run of skipped slots nests one call per
     * slot. The nesting ends when a load starts or the list runs out.
     */
    public final void skipAd() {
        this.adIndex++;
        this.loadNextAd();
    }

    /**
     * Needs a non-empty adMobId, for SDK init, and a unit id made from encodedId by normalizeId
     * then finishId. An empty value or a weight of zero or less skips to the next slot.
     */
    public final void loadAdMobInterstitial() {
        try {
            if (this.adDisposed) {
                return;
            }
            if (this.currentAdConfig == null) {
                return;
            }
            if (TextUtils.isEmpty(this.currentAdConfig.adMobId)) {
                this.skipAd();
                return;
            }
            String id = AdUtils.normalizeId(this.currentAdConfig.encodedId);
            id = AdUtils.finishId(id);
            if (TextUtils.isEmpty(id)) {
                this.skipAd();
                return;
            }
            if (currentAdConfig.weight <= 0) {
                this.skipAd();
                return;
            }
            // The SDK is initialised with this slot's adMobId before the ad object is created.
            AdSdk.initWithId(context, this.currentAdConfig.adMobId, null);
            this.adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this.context);
            this.adMobInterstitial.setAdUnitId(id);
            this.adMobInterstitial.setAdListener(this.adMobListener);
            // The outcome arrives on adMobListener, which calls skipAd on failure or marks the ad
            // loaded.
            this.adMobInterstitial.loadAd(this.adMobRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same checks as the AdMob interstitial loader except adMobId. The SDK is initialised without
     * an id, and results go to adMobBannerListener.
     */
    public final void loadAdMobBanner() {
        try {
            if (this.adDisposed) {
                return;
            }
            if (this.currentAdConfig == null) {
                return;
            }
            String id = AdUtils.normalizeId(this.currentAdConfig.encodedId);
            id = AdUtils.finishId(id);
            if (TextUtils.isEmpty(id)) {
                this.skipAd();
                return;
            }
            if (currentAdConfig.weight <= 0) {
                this.skipAd();
                return;
            }
            AdSdk.init(this.context);
            this.publisherInterstitial = new PublisherInterstitialAd(this.context);
            this.publisherInterstitial.setAdUnitId(id);
            this.publisherInterstitial.setAdListener(this.adMobBannerListener);
            this.publisherInterstitial.loadAd(this.publisherRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The unit id goes into the constructor, and there is no SDK init step.
     */
    public final void loadFacebookInterstitial() {
        try {
            if (this.adDisposed) {
                return;
            }
            if (this.currentAdConfig == null) {
                return;
            }
            String id = AdUtils.normalizeId(this.currentAdConfig.encodedId);
            id = AdUtils.finishId(id);
            if (TextUtils.isEmpty(id)) {
                this.skipAd();
                return;
            }
            if (currentAdConfig.weight <= 0) {
                this.skipAd();
                return;
            }
            this.facebookInterstitial = new InterstitialAd(this.context, id);
            this.facebookInterstitial.setAdListener(this.facebookListener);
            this.facebookInterstitial.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * adLoaded gates the whole call. Each held ad object is then checked in turn, and any that
     * reports itself loaded is shown.
     */
    public final void showAds() {
        try {
            if (!this.adLoaded || this.adDisposed) {
                return;
            }
            if (this.facebookInterstitial != null && this.facebookInterstitial.isAdLoaded()) {
                this.facebookInterstitial.show();
            }
            if (this.publisherInterstitial != null && this.publisherInterstitial.isLoaded()) {
                this.publisherInterstitial.show();
            }
            if (this.adMobInterstitial != null && this.adMobInterstitial.isLoaded()) {
                this.adMobInterstitial.show();
            }
            if (this.nativeAd != null && this.nativeAd.loaded) {
                this.nativeAd.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
