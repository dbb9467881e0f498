/*
 * Robolectric tests of the launcher's ad chain. Each test builds a config from entries with ads
 * and entry, launches LauncherPageActivity, and checks which entry the AdManager reached and
 * whether its ad was shown.
 */
package com.superior.palmcamera;

import static app.ads.config.AdConstants.*;
import static com.superior.palmcamera.Host.ads;
import static com.superior.palmcamera.Host.entry;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.ads.config.remote.AdConfig;
import app.ads.listener.AdManager;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.StubLoad;
import com.superior.palmcamera.activity.LauncherPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdChainTest {
    private AdManager launch() {
        // setupActivity runs create, start and resume; idling the main looper then runs the
        // callbacks that are due.
        AdManager manager = Robolectric.setupActivity(LauncherPageActivity.class).adManager;
        shadowOf(Looper.getMainLooper()).idle();
        return manager;
    }

    @Test
    public void skipsUnusableEntriesAndShowsTheNextThatLoads() {
        // The skip entry, the entry whose last argument is 0 and the Facebook entry whose id is a
        // single space are all passed over. Index 3 then loads with its id trimmed to "unit" and
        // is shown.
        ads(entry(TYPE_SKIP, "s", 1), entry(TYPE_ADMOB_INTERSTITIAL, "w", 0), entry(TYPE_FACEBOOK, " ", 1),
                entry(TYPE_ADMOB_INTERSTITIAL, " unit ", 1));
        AdManager manager = launch();
        assertEquals(3, manager.adIndex);
        assertEquals("unit", manager.adMobInterstitial.adUnitId);
        assertTrue(manager.adMobInterstitial.shown);
    }

    @Test
    public void intervalNoFillDisableAndDestroy() {
        AdConfig config = ads(entry(TYPE_FACEBOOK, "fb", 1), entry(TYPE_ADMOB_INTERSTITIAL, "unit", 1));
        // 120 s is long enough that a network stamped during the first launch is still within its
        // interval at the second.
        config.intervalSeconds = 120;
        assertTrue(launch().facebookInterstitial.shown);
        // Facebook showed just now: the second launch skips it.
        AdManager second = launch();
        assertNull(second.facebookInterstitial);
        assertTrue(second.adMobInterstitial.shown);

        ads(entry(TYPE_ADMOB_INTERSTITIAL, "unit", 1), entry(TYPE_FACEBOOK, "fb", 1));
        // With StubLoad.noFill set, the first entry does not load, and Facebook, second in this
        // list, is shown even though it showed only moments earlier.
        StubLoad.noFill = true;
        assertTrue(launch().facebookInterstitial.shown);

        // With a disableFlag of 1, the manager is left with no current entry.
        ads(entry(TYPE_FACEBOOK, "fb", 1)).disableFlag = 1;
        assertNull(launch().currentAdConfig);

        ads(entry(TYPE_ADMOB_INTERSTITIAL, "unit", 1));
        // The activity is only created, not resumed. The pending interstitial is captured before
        // destroy, and the looper is then drained so any late callback can run; the ad must still
        // not be shown.
        ActivityController<LauncherPageActivity> controller = Robolectric.buildActivity(LauncherPageActivity.class).create();
        InterstitialAd pending = controller.get().adManager.adMobInterstitial;
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(pending.shown);
    }
}
