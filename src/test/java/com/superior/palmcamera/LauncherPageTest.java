/*
 * Checks LauncherPageActivity. It ignores back, starts PaiZhaoActivity and finishes once
 * PAGE_DELAY_MILLIS of main-looper time has passed, and logs at INFO under Logger.TAG when paused.
 * idleFor advances the looper clock, so the delayed start happens only there and not during setup.
 */
package com.superior.palmcamera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;

import app.analytics.log.Logger;

import com.superior.palmcamera.activity.LauncherPageActivity;
import com.superior.palmcamera.activity.PaiZhaoActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LauncherPageTest {
    @Test
    public void opensTheCameraAfterTheDelayAndIgnoresBack() {
        LauncherPageActivity activity = Robolectric.setupActivity(LauncherPageActivity.class);
        // Pressed before the delay passes; the activity must not start finishing.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // Idling exactly the page delay is enough for the start and finish to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LauncherPageActivity.PAGE_DELAY_MILLIS));
        assertEquals(PaiZhaoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tracksThePageAndAlwaysHasExtras() {
        ActivityController<LauncherPageActivity> controller = Robolectric.buildActivity(LauncherPageActivity.class).setup();
        // No extras are put into the launch intent here, yet the field must still be non-null.
        assertNotNull(controller.get().extras);
        controller.pause();
        // Takes the first entry under the tag, so pausing must be the first thing that logs there.
        ShadowLog.LogItem item = ShadowLog.getLogsForTag(Logger.TAG).get(0);
        assertEquals(Log.INFO, item.type);
        assertTrue(item.msg, item.msg.startsWith("LauncherPageActivity shown for "));
    }
}
