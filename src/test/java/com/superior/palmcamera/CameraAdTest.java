/*
 * Checks how the PalmCameraAdView inside a PaiZhaoActivity fills itself from the remote config
 * that Host.ads installs. The first entry whose load fills gets attached as the single child, and
 * a no-fill answer moves adIndex on to the next entry. A cancelled view attaches nothing, and
 * AdRefreshTask swaps in a new view only for a Facebook entry while the config status is 3. Each
 * case sets the config and the stub no-fill flags before open(), since load answers arrive only
 * when open() idles the main looper.
 */
package com.superior.palmcamera;

import static app.ads.config.AdConstants.*;
import static com.superior.palmcamera.Host.ads;
import static com.superior.palmcamera.Host.entry;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.ads.listener.AdRefreshTask;

import com.aod.libs.view.PalmCameraAdView;
import com.google.android.gms.ads.StubLoad;
import com.superior.palmcamera.activity.PaiZhaoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import support.ads.AdSdk;

@RunWith(RobolectricTestRunner.class)
public class CameraAdTest {
    /**
     * adCancelled is set after create() but before the looper idles, so it is already in force
     * when any load answer posted to the main looper is handled.
     */
    private PalmCameraAdView open(boolean cancel) {
        PalmCameraAdView view = Robolectric.buildActivity(PaiZhaoActivity.class).create().get().adView;
        view.adCancelled = cancel;
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    @Test
    public void attachesOneBannerOfAGoogleEntry() {
        ads(entry(TYPE_ADMOB_BANNER, "unit", 1));
        PalmCameraAdView view = open(false);
        assertEquals(1, view.getChildCount());
        assertSame(view.primaryAdView, view.getChildAt(0));
    }

    @Test
    public void failureMovesOnAndCancelStopsAttaching() {
        // The Google entry is asked first; with it answering no fill, adIndex should move to 1 and
        // the Facebook banner should take the only child slot.
        ads(entry(TYPE_ADMOB_BANNER, "unit", 1), entry(TYPE_FACEBOOK, "fb", 1));
        StubLoad.noFill = true;
        PalmCameraAdView view = open(false);
        assertEquals(1, view.adIndex);
        assertSame(view.facebookAdView, view.getChildAt(0));

        // With both networks answering no fill, adIndex runs past both entries to 2 and no child
        // is attached.
        com.facebook.ads.StubLoad.noFill = true;
        view = open(false);
        assertEquals(2, view.adIndex);
        assertEquals(0, view.getChildCount());

        // Google fills again here, yet a view opened as cancelled still attaches nothing.
        StubLoad.noFill = false;
        assertEquals(0, open(true).getChildCount());
    }

    @Test
    public void refreshesOnlyAFacebookEntryWhileStatusIsThree() {
        ads(entry(TYPE_FACEBOOK, "fb", 1));
        PalmCameraAdView view = open(false);
        Object first = view.facebookAdView;
        // Before the status is 3, a refresh run keeps the same Facebook view object.
        new AdRefreshTask(view).run();
        assertSame(first, view.facebookAdView);
        AdSdk.config.status = 3;
        new AdRefreshTask(view).run();
        // At status 3 a run builds a new Facebook view and still leaves exactly one child.
        assertNotSame(first, view.facebookAdView);
        assertEquals(1, view.getChildCount());

        // The returned config is the one just installed, so setting status here applies to the
        // view opened next; a Google banner is kept even at 3.
        ads(entry(TYPE_ADMOB_BANNER, "unit", 1)).status = 3;
        view = open(false);
        Object banner = view.primaryAdView;
        new AdRefreshTask(view).run();
        assertSame(banner, view.primaryAdView);
    }
}
