/*
 * Runnable that calls PaiZhaoActivity.startCamera for the held activity.
 */
package app.ui.callback;

import com.superior.palmcamera.activity.PaiZhaoActivity;

public class PaiZhaoTask implements Runnable {
    public final PaiZhaoActivity activity;

    public PaiZhaoTask(PaiZhaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PaiZhaoActivity.startCamera(activity);
    }
}
