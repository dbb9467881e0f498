/*
 * Drives PaiZhaoActivity's shutter end to end against the CameraView stub. The click asks the stub
 * for a picture, whose JPEG bytes reach both the activity and a callback the test adds. The
 * activity writes them to photoPath and starts AddPictureFrameActivity with that path in
 * EXTRA_PATH. Comparing the file with the captured bytes shows they were saved unchanged.
 */
package com.superior.palmcamera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.ads.AppExecutors;

import com.google.android.cameraview.CameraView;
import com.superior.palmcamera.activity.AddPictureFrameActivity;
import com.superior.palmcamera.activity.PaiZhaoActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaiZhaoTest {
    @Test
    public void shutterSavesThePhotoAndOpensTheFrameScreen() throws Exception {
        PaiZhaoActivity activity = Robolectric.setupActivity(PaiZhaoActivity.class);
        // A one-slot array lets the anonymous callback hand the received bytes back to the test
        // method.
        final byte[][] taken = new byte[1][];
        activity.cameraView.addCallback(new CameraView.Callback() {
            @Override
            public void onPictureTaken(CameraView cameraView, byte[] data) {
                taken[0] = data;
            }
        });
        // Runs anything posted during setup before the shutter is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.shutter).performClick();
        // Delivers the picture the stub posts and lets any background work it starts finish before
        // the file is read.
        Host.settle();
        assertArrayEquals(taken[0], Files.readAllBytes(new File(activity.photoPath).toPath()));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddPictureFrameActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(activity.photoPath, next.getStringExtra(AppExecutors.EXTRA_PATH));
    }
}
