/*
 * Background job for AddPictureFrameActivity. It loads the source image through Glide at screen
 * size and sets a blurred copy as the frame view's background. It then reapplies the selected
 * frame and posts ShowPreviewTask with the unblurred bitmap. A failure at any step is logged and
 * the later steps are skipped, so no preview is shown.
 */
package app.ui.callback;

import android.graphics.Bitmap;

import app.graphics.BitmapUtils;

import com.bumptech.glide.Glide;

import com.superior.palmcamera.activity.AddPictureFrameActivity;

import java.io.File;

public class LoadBlurredBackgroundTask implements Runnable {
    public final AddPictureFrameActivity activity;

    public LoadBlurredBackgroundTask(AddPictureFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // Glide's get() blocks until the bitmap is decoded, so this task must run off the main
            // thread.
            Bitmap bitmap = Glide.with(AddPictureFrameActivity.getContext(activity))
                    .asBitmap()
                    .load(new File(activity.sourcePath))
                    .submit(AddPictureFrameActivity.getDisplayMetrics(activity).widthPixels,
                            AddPictureFrameActivity.getDisplayMetrics(activity).heightPixels)
                    .get();
            Bitmap blurred = BitmapUtils.blur(bitmap, 25, false);
            activity.frameView.setBackground(blurred);
            AddPictureFrameActivity.selectFrame(activity, activity.frames.selectedIndex);
            // The preview is updated through the activity's handler, not from this thread.
            AddPictureFrameActivity.getHandler(activity)
                    .post(new ShowPreviewTask(this, bitmap));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
