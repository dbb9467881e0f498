/*
 * Small helpers for the ad and image code: cleaning up ad ids, stamping load times that
 * AdManager's interval check reads, toasts, and random picture file names.
 */
package app.ads.util;

import android.content.Context;
import android.widget.Toast;

import app.ads.config.AdConfigItem;
import app.ads.config.AdConstants;
import app.ads.config.remote.AdConfig;

import support.ads.AdSdk;

import java.util.UUID;

public class AdUtils {
    // The application's context, kept by the screen that shows toasts.
    public static Context context;

    // Ad ids are taken from the config as they come, trimmed; null gives "".
    public static String normalizeId(String id) {
        return id == null ? "" : id.trim();
    }

    public static String finishId(String id) {
        // finishId returns the same result as normalizeId, so loadAd's call of both only trims an
        // already trimmed id again.
        return normalizeId(id);
    }

    // Stamps the load time of the item's network, which AdManager's interval check reads.
    public static void recordLoad(AdConfigItem item) {
        // The stamp is written into the config object that AdSdk returns, so later readers of that
        // config see the new time.
        AdConfig config = AdSdk.getConfig();
        long now = System.currentTimeMillis();
        if (AdConstants.TYPE_FACEBOOK.equals(item.type)) {
            config.facebookShownAt = now;
        } else if (AdConstants.TYPE_ADMOB_INTERSTITIAL.equals(item.type)) {
            config.admobInterstitialShownAt = now;
        } else if (AdConstants.TYPE_ADMOB_BANNER.equals(item.type)) {
            config.admobBannerShownAt = now;
        }
    }

    public static void showToast(String message) {
        // context must be set first; PinTuActivity.onCreate sets it.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static String createFileName() {
        // A random UUID is 36 characters, so the name is 40 characters with ".jpg", and names do
        // not repeat from call to call.
        return UUID.randomUUID() + ".jpg";
    }
}
