/*
 * Handles the answer to PinTuActivity's save confirmation. Confirming shows a loading dialog and
 * queues SaveBitmapTask on the shared executor; declining finishes the activity without saving.
 */
package app.ui.callback;

import com.superior.palmcamera.activity.PinTuActivity;

import app.ads.AppExecutors;
import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.LoadingDialog;

public class SaveConfirmListener implements ConfirmDialog.Listener {
    public final PinTuActivity activity;
    public final boolean saveToFile;

    public SaveConfirmListener(PinTuActivity activity, boolean saveToFile) {
        this.activity = activity;
        this.saveToFile = saveToFile;
    }

    @Override
    public void onResult(boolean confirmed) {
        if (confirmed) {
            // The dialog is created on the first save and reused for later ones.
            if (activity.progressDialog == null) {
                activity.progressDialog = new LoadingDialog(PinTuActivity.getContext(activity));
            }
            activity.progressDialog.show();
            AppExecutors.executor.submit(new SaveBitmapTask(this));
        } else {
            activity.finish();
        }
    }
}
