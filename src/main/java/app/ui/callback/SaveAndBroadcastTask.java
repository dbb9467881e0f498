/*
 * Background save for AddPictureFrameActivity. It captures the view with id layout as a bitmap and
 * writes it to outputFile. When position is 1 it also writes the activity's preview bitmap to that
 * same file. It then broadcasts the file's path, and afterwards posts HidePreviewTask, even after
 * an exception.
 */
package app.ui.callback;

import android.content.Intent;
import android.graphics.Bitmap;

import app.ads.AppExecutors;
import app.graphics.BitmapUtils;

import com.superior.palmcamera.R;
import com.superior.palmcamera.activity.AddPictureFrameActivity;

public class SaveAndBroadcastTask implements Runnable {
    public final AddPictureFrameActivity activity;
    public final int position;

    public SaveAndBroadcastTask(AddPictureFrameActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        try {
            Bitmap bitmap = BitmapUtils.captureView(activity.findViewById(R.id.layout));
            BitmapUtils.saveToFile(bitmap, activity.outputFile);
            // The second write targets the same outputFile as the capture above.
            if (position == 1) {
                BitmapUtils.saveToFile(AddPictureFrameActivity.getPreviewBitmap(activity), activity.outputFile);
            }
            // The path is broadcast once the file is saved. The action equals the package name.
            activity.sendBroadcast(new Intent(activity.getPackageName())
                    .putExtra(AppExecutors.EXTRA_PATH, activity.outputFile.getAbsolutePath()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        AddPictureFrameActivity.getHandler(activity)
                .post(new HidePreviewTask(this));
    }
}
