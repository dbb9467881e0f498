/*
 * A Runnable that opens the frame screen for the photo that was just saved. It passes the photo's
 * path under AppExecutors.EXTRA_PATH, which AddPictureFrameActivity reads as its source.
 */
package app.ui.callback;

import android.content.Intent;

import app.ads.AppExecutors;

import com.superior.palmcamera.activity.AddPictureFrameActivity;
import com.superior.palmcamera.activity.PaiZhaoActivity;

public class SaveCompleteTask implements Runnable {
    public final PaiZhaoActivity activity;

    public SaveCompleteTask(PaiZhaoActivity activity) {
        this.activity = activity;
    }

    /**
     * Posted once the photo is saved.
     */
    @Override
    public void run() {
        // photoPath is read when the task runs, not when it is built, so the path must be set
        // before the task is run.
        activity.startActivity(new Intent(activity, AddPictureFrameActivity.class)
                .putExtra(AppExecutors.EXTRA_PATH, activity.photoPath));
    }
}
