/*
 * Walks the app's screens in order. For each screen it reads the next intent the screen started,
 * builds that activity from the same intent and repeats. The walk stops with the first screen that
 * starts nothing.
 */
package com.superior.palmcamera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.superior.palmcamera.activity.LauncherPageActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start, with Robolectric as the Android host: launches LauncherPageActivity, lets its
 * delay pass and prints each screen it reaches. Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.setupActivity(LauncherPageActivity.class);
        while (screen != null) {
            System.out.println("Screen: " + screen.getClass().getSimpleName());
            // Every screen gets the launcher's delay of looper time, whether or not it waits for
            // anything.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LauncherPageActivity.PAGE_DELAY_MILLIS));
            Intent next = shadowOf(screen).getNextStartedActivity();
            // Passing the intent to buildActivity gives the new screen the extras it was started
            // with; a null intent ends the loop.
            screen = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }
}
