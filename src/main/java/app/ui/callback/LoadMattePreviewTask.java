/*
 * Loads the icon and matte bitmaps for the frame at position and gives them to the frame view. The
 * matte URL is made from the icon URL by replacing "icons" with "matte", cutting off the extension
 * and appending "s.png". Both loads block, so the task must run off the main thread. A failure is
 * logged, and the frame is then not set.
 */
package app.ui.callback;

import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;

import com.superior.palmcamera.activity.AddPictureFrameActivity;

public class LoadMattePreviewTask implements Runnable {
    public final AddPictureFrameActivity activity;
    public final int position;

    public LoadMattePreviewTask(AddPictureFrameActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        try {
            String iconUrl = activity.frames.getItem(position).toString();
            String matteUrl = iconUrl.replaceAll("icons", "matte");
            // The cut index comes from iconUrl but fits matteUrl, because "icons" and "matte" are
            // both five letters. Example: ".../icons/a.png" becomes ".../matte/a.png", then
            // ".../matte/a", then ".../matte/as.png".
            matteUrl = matteUrl.substring(0, iconUrl.lastIndexOf("."));
            matteUrl += "s.png";
            Bitmap icon = Glide.with(AddPictureFrameActivity.getContext(activity))
                    .asBitmap()
                    .load(Uri.parse(iconUrl))
                    .submit()
                    .get();
            Bitmap matte = Glide.with(AddPictureFrameActivity.getAppContext(activity))
                    .asBitmap()
                    .load(Uri.parse(matteUrl))
                    .submit()
                    .get();
            activity.frameView.setFrame(matte, icon);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
