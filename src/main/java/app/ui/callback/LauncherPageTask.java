/*
 * Runnable that calls LauncherPageActivity.loadPage for the held activity.
 */
package app.ui.callback;

import com.superior.palmcamera.activity.LauncherPageActivity;

public class LauncherPageTask implements Runnable {
    public final LauncherPageActivity activity;

    public LauncherPageTask(LauncherPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LauncherPageActivity.loadPage(activity);
    }
}
