package app.ui.callback;

import app.ads.util.AdUtils;

import com.superior.palmcamera.R;

public class DismissDialogTask implements Runnable {
    public final SaveBitmapTask task;

    public DismissDialogTask(SaveBitmapTask task) {
        this.task = task;
    }

    /**
     * Runs after SaveBitmapTask even if saving failed. It dismisses the dialog, then shows the
     * failure toast, or the success toast and finishes the activity.
     */
    @Override
    public void run() {
        if (task.owner.activity.progressDialog != null) {
            task.owner.activity.progressDialog.dismiss();
        }
        if (!task.saved) {
            AdUtils.showToast(task.owner.activity.getString(R.string.save_failed_message));
            return;
        }
        AdUtils.showToast(task.owner.activity.getString(R.string.save_success_message));
        task.owner.activity.finish();
    }
}
