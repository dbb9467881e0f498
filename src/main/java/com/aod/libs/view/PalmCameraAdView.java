/*
 * Shows one ad at a time on the camera screen, stepping through the remote config's entries by
 * adIndex. loadAd builds the SDK view that matches the current entry, reload drops that ad and
 * moves on to the next entry, and destroy releases everything and cancels the scheduled
 * refreshTask. The listeners created here are each given this view.
 */
package com.aod.libs.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ads.config.AdConfigItem;
import app.ads.config.AdConstants;
import app.ads.config.remote.AdConfig;
import app.ads.listener.AdRefreshTask;
import app.ads.listener.CameraNativeAdListener;
import app.ads.listener.PalmAdErrorListener;
import app.ads.listener.PrimaryAdListener;
import app.ads.listener.SecondaryAdListener;
import app.ads.nativead.model.NativeAd;
import app.ads.util.AdUtils;

import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import support.ads.AdSdk;

/**
 * 相机页的广告
 */
public class PalmCameraAdView extends FrameLayout {
    /**
     * The entry that is loading or showing now; loadAd sets it from adIndex.
     */
    public AdConfigItem adConfig;

    // The config entry this view shows; reload moves it on.
    public int adIndex;
    public boolean adAdded;
    public boolean adCancelled;

    public AdView primaryAdView;
    public PublisherAdView secondaryAdView;
    public com.facebook.ads.AdView facebookAdView;
    public NativeAd nativeAd;
    public final AdRefreshTask refreshTask = new AdRefreshTask(this);

    public PalmCameraAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads the entry at adIndex by its type and schedules a refresh after the config's interval;
     * an entry of another type or with an empty id goes on to the next.
     */
    public static void loadAd(PalmCameraAdView view) {
        AdConfig config = AdSdk.getConfig();
        // With no entries, or after the last one, nothing loads and no refresh is scheduled. For
        // example, a config with three entries stops once adIndex reaches 3.
        if (config.adConfigs == null || view.adIndex >= config.adConfigs.size()) {
            return;
        }
        view.adConfig = config.adConfigs.get(view.adIndex);
        // A null id becomes "" and is skipped below. Surrounding spaces are trimmed, so " unit "
        // becomes "unit".
        String id = AdUtils.finishId(AdUtils.normalizeId(view.adConfig.encodedId));
        Context context = view.getContext();
        if (TextUtils.isEmpty(id)) {
            // reload calls loadAd again, so each unusable entry adds two more stack frames. The
            // return keeps this call from scheduling a second refresh as well.
            reload(view);
            return;
        } else if (AdConstants.TYPE_ADMOB_BANNER.equals(view.adConfig.type)) {
            // Both banners load together; their listeners attach whichever answers first.
            view.primaryAdView = new AdView(context);
            // Both banners are built from the same id.
            view.primaryAdView.setAdUnitId(id);
            view.primaryAdView.setAdListener(new PrimaryAdListener(view));
            view.primaryAdView.loadAd(new AdRequest.Builder().build());
            view.secondaryAdView = new PublisherAdView(context);
            view.secondaryAdView.setAdUnitId(id);
            view.secondaryAdView.setAdListener(new SecondaryAdListener(view));
            view.secondaryAdView.loadAd(new PublisherAdRequest.Builder().build());
        } else if (AdConstants.TYPE_FACEBOOK.equals(view.adConfig.type)) {
            // A Facebook banner is attached at once and shows itself when it loads.
            view.facebookAdView = new com.facebook.ads.AdView(context, id, AdSize.BANNER_HEIGHT_50);
            view.facebookAdView.setAdListener(new PalmAdErrorListener(view));
            view.addView(view.facebookAdView);
            view.facebookAdView.loadAd();
        } else if (AdConstants.TYPE_NATIVE.equals(view.adConfig.type)) {
            // The native ad is not added to the layout here; its listener is given this view.
            view.nativeAd = new NativeAd(context);
            view.nativeAd.listener = new CameraNativeAdListener(view);
            view.nativeAd.load();
        } else {
            // Skip, other and the interstitial type are not shown in this view, so they go on to
            // the next entry.
            reload(view);
            return;
        }
        // The refresh is posted on this view's own queue so that destroy's removeCallbacks can
        // cancel it. With intervalSeconds 30 it runs after 30000 ms, and the long multiply keeps
        // large intervals from overflowing an int.
        view.postDelayed(view.refreshTask, config.intervalSeconds * 1000L);
    }

    // Gives up the current ad and tries the next entry; after the last one nothing loads.
    public static void reload(PalmCameraAdView view) {
        // destroy runs first so the old ad's callbacks and pending refresh cannot reach the view
        // after it has moved on. removeAllViews then removes any banner that was attached.
        destroy(view);
        view.removeAllViews();
        view.adAdded = false;
        // adIndex only ever goes up; to start again from the first entry, it must be reset before
        // calling loadAd.
        view.adIndex++;
        loadAd(view);
    }

    // Releases the held ads, so none answers later, and drops the pending refresh.
    public static void destroy(PalmCameraAdView view) {
        view.removeCallbacks(view.refreshTask);
        // The two banner views are always created together, so a non-null primary means there is
        // also a secondary to destroy.
        if (view.primaryAdView != null) {
            view.primaryAdView.destroy();
            view.secondaryAdView.destroy();
        }
        if (view.facebookAdView != null) {
            view.facebookAdView.destroy();
        }
        if (view.nativeAd != null) {
            // NativeAd has no release call; the flag makes it ignore any SDK answer that is still
            // to come.
            view.nativeAd.destroyed = true;
        }
        // The fields are cleared so that a second destroy, such as the one in onDestroy after a
        // reload, does nothing more.
        view.primaryAdView = null;
        view.secondaryAdView = null;
        view.facebookAdView = null;
        view.nativeAd = null;
    }
}
