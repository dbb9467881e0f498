/*
 * Checks AddPictureFrameActivity opened on an 80-by-60 picture passed through EXTRA_PATH. The
 * activity shows a preview, hides its loading view and gives frameView a background. Tapping a
 * frame sets its icon and matte, and saving writes a decodable image to outputFile and broadcasts
 * the path with the package name as action. The second test checks BitmapUtils.blur on a hard edge
 * and what SaveAndBroadcastTask writes for positions 0 and 1. NATIVE graphics mode gives bitmaps
 * real pixels, which every pixel assert here relies on.
 */
package com.superior.palmcamera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.*;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.ads.AppExecutors;
import app.graphics.BitmapUtils;
import app.ui.callback.SaveAndBroadcastTask;

import com.superior.palmcamera.activity.AddPictureFrameActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureFrameTest {
    private AddPictureFrameActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddPictureFrameActivity.class)
                .putExtra(AppExecutors.EXTRA_PATH, Host.picture("picture.jpg", 80));
        AddPictureFrameActivity activity = Robolectric.buildActivity(AddPictureFrameActivity.class, intent).setup().get();
        // Lets the picture load and any work it hands back to the main looper finish before the
        // screen is checked.
        Host.settle();
        return activity;
    }

    @Test
    public void showsThePictureTakesAFrameAndSaves() throws Exception {
        AddPictureFrameActivity activity = open();
        assertNotNull(activity.previewView.getDrawable());
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        assertNotNull(activity.frameView.background);

        RecyclerView list = activity.findViewById(R.id.frames);
        // Position 1 is the second frame; its view holder exists because setup laid the list out.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Host.settle();
        // The top-left pixel of both the icon and the matte must be the colour expected for that
        // frame.
        assertEquals(Color.rgb(40, 80, 220), activity.frameView.icon.getPixel(0, 0));
        assertEquals(Color.rgb(40, 80, 220), activity.frameView.matte.getPixel(0, 0));

        activity.findViewById(R.id.save).performClick();
        Host.settle();
        assertNotNull(BitmapFactory.decodeFile(activity.outputFile.getPath()));
        // Only broadcasts sent by this test are present, so the save's broadcast is the first.
        List<Intent> broadcasts = shadowOf(activity.getApplication()).getBroadcastIntents();
        assertEquals(activity.getPackageName(), broadcasts.get(0).getAction());
        assertEquals(activity.outputFile.getAbsolutePath(), broadcasts.get(0).getStringExtra(AppExecutors.EXTRA_PATH));
        // The loading view must be hidden again once saving ends.
        assertEquals(View.GONE, activity.loadingView.getVisibility());
    }

    @Test
    public void blurSmoothsACopyAndSavingWritesTheLayoutOrThePreview() throws Exception {
        Bitmap edge = Bitmap.createBitmap(20, 1, Bitmap.Config.ARGB_8888);
        // Columns 0 to 9 stay transparent black and 10 to 19 turn white, so the edge lies between
        // 9 and 10.
        for (int x = 10; x < 20; x++) {
            edge.setPixel(x, 0, Color.WHITE);
        }
        Bitmap blurred = BitmapUtils.blur(edge, 4, false);
        assertEquals(20, blurred.getWidth());
        // Pixel 9 of the source is still 0, so blur left its input unchanged.
        assertEquals(0, edge.getPixel(9, 0));
        int left = Color.red(blurred.getPixel(8, 0));
        int right = Color.red(blurred.getPixel(11, 0));
        // With radius 4, column 8 picks up some white and column 11 some dark, so 0 < left < right
        // < 255 shows light spread both ways across the edge.
        assertTrue(0 < left && left < right && right < 255);

        // Position 0 saves the layout with the first frame's icon in its corner; 1 the preview.
        AddPictureFrameActivity activity = open();
        // Runs the task on the test thread, not through the executor, so the file is written when
        // run returns.
        new SaveAndBroadcastTask(activity, 0).run();
        Bitmap saved = BitmapFactory.decodeFile(activity.outputFile.getPath());
        assertEquals(activity.findViewById(R.id.layout).getWidth(), saved.getWidth());
        // Loose bounds on red and blue at (2,2), rather than an exact colour, leave room for pixel
        // changes made when saving.
        assertTrue(Color.red(saved.getPixel(2, 2)) > 180 && Color.blue(saved.getPixel(2, 2)) < 90);
        new SaveAndBroadcastTask(activity, 1).run();
        saved = BitmapFactory.decodeFile(activity.outputFile.getPath());
        // Position 1 writes the preview, so the saved size must match getPreviewBitmap in both
        // dimensions.
        assertEquals(AddPictureFrameActivity.getPreviewBitmap(activity).getWidth(), saved.getWidth());
        assertEquals(AddPictureFrameActivity.getPreviewBitmap(activity).getHeight(), saved.getHeight());
    }
}
