/*
 * Shared helpers for the Robolectric tests. ads() replaces AdSdk.config and resets both stub
 * no-fill flags, so it must run before an activity is built for its ads to see the entries, and
 * entry() makes the items passed to it. picture() writes a bitmap of a chosen width to the app
 * cache dir for intent extras. settle() is called after any action that hands work to
 * AppExecutors.executor, so results posted back to the main looper have landed before asserts.
 */
package com.superior.palmcamera;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import app.ads.AppExecutors;
import app.ads.config.AdConfigItem;
import app.ads.config.remote.AdConfig;
import app.graphics.BitmapUtils;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.Future;

import org.robolectric.RuntimeEnvironment;

import support.ads.AdSdk;

public class Host {
    // Runs the executor and the main looper until neither hands the other more work.
    public static void settle() throws Exception {
        // A fixed four rounds: a task on the executor may post to the looper and a looper message
        // may submit again, so a chain of more than four hand-offs is not fully drained.
        for (int round = 0; round < 4; round++) {
            // The empty marker is queued after whatever was already submitted; waiting on it shows
            // that the executor has reached it.
            Future<?> done = AppExecutors.executor.submit(() -> { });
            while (!done.isDone()) {
                // Idling while waiting delivers main-looper posts that a background task may be
                // blocked on; the 5 ms sleep keeps the wait from spinning hard.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(5);
            }
            // Catches posts from tasks that finished after the last idle inside the loop.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Height is always 60, so only width tells two pictures apart; the returned path is what tests
     * put into intent extras.
     */
    public static String picture(String name, int width) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        BitmapUtils.saveToFile(Bitmap.createBitmap(width, 60, Bitmap.Config.ARGB_8888), file);
        return file.getPath();
    }

    // A new remote config with these entries, every ad stand-in filling again.
    public static AdConfig ads(AdConfigItem... entries) {
        com.google.android.gms.ads.StubLoad.noFill = false;
        com.facebook.ads.StubLoad.noFill = false;
        AdSdk.config = new AdConfig();
        AdSdk.config.adConfigs = Arrays.asList(entries);
        return AdSdk.config;
    }

    public static AdConfigItem entry(String type, String id, int weight) {
        AdConfigItem item = new AdConfigItem();
        item.type = type;
        // adMobId is always "app"; the id argument goes to encodedId.
        item.adMobId = "app";
        item.encodedId = id;
        item.weight = weight;
        return item;
    }
}
