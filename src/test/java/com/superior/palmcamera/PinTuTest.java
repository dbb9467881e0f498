/*
 * Checks PinTuActivity opened with two pictures, 40 and 60 wide, and a save path in the cache dir.
 * Tapping a list item shows that picture with an info overlay that fades away. The save button
 * opens a confirm dialog: confirming writes the image, hides the progress dialog, toasts success
 * and finishes. A failed write toasts failure and stays, and declining finishes without writing.
 * answer() relies on the dialog that the save click just opened being the latest one.
 */
package com.superior.palmcamera;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.superior.palmcamera.activity.PinTuActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PinTuTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final File savePath = new File(app.getCacheDir(), "pintu.jpg");

    private PinTuActivity open() throws Exception {
        // The order of the paths sets the list positions: 0 is the 40-wide picture and 1 the
        // 60-wide one.
        Intent intent = new Intent(app, PinTuActivity.class)
                .putExtra(PinTuActivity.EXTRA_PICTURES, new String[] {Host.picture("0.jpg", 40), Host.picture("1.jpg", 60)})
                .putExtra(PinTuActivity.EXTRA_SAVE_PATH, savePath.getPath());
        PinTuActivity activity = Robolectric.buildActivity(PinTuActivity.class, intent).setup().get();
        Host.settle();
        return activity;
    }

    /**
     * The latest dialog must be the confirm dialog, so this fails if the save click opens none.
     */
    private void answer(PinTuActivity activity, int button) {
        activity.findViewById(R.id.save).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    }

    @Test
    public void tapShowsThePictureAndSavingConfirmedWritesItAndFinishes() throws Exception {
        PinTuActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.pictures);
        // Position 1 is the 60-wide picture, which the width check below confirms.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The overlay is visible straight after the tap, before any looper time passes.
        assertEquals(View.VISIBLE, activity.imageInfo.getVisibility());
        // Idling runs the fade to its end.
        Host.settle();
        assertEquals(View.GONE, activity.imageInfo.getVisibility());
        // The image view must now show the tapped picture's own bitmap.
        assertEquals(60, ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap().getWidth());

        answer(activity, DialogInterface.BUTTON_POSITIVE);
        Host.settle();
        assertNotNull(BitmapFactory.decodeFile(savePath.getPath()));
        assertFalse(activity.progressDialog.isShowing());
        // The toast text must equal the success string exactly.
        assertEquals(activity.getString(R.string.save_success_message), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedSaveSaysSoAndStays() throws Exception {
        // A directory at the save path makes writing the file fail.
        savePath.mkdir();
        PinTuActivity activity = open();
        answer(activity, DialogInterface.BUTTON_POSITIVE);
        Host.settle();
        assertEquals(activity.getString(R.string.save_failed_message), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void decliningFinishesWithoutSaving() throws Exception {
        PinTuActivity activity = open();
        // The negative button skips saving entirely yet still leaves the screen.
        answer(activity, DialogInterface.BUTTON_NEGATIVE);
        Host.settle();
        assertFalse(savePath.exists());
        assertTrue(activity.isFinishing());
    }
}
