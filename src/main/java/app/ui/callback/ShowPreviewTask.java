/*
 * Posted to the handler by LoadBlurredBackgroundTask. It passes the unblurred bitmap to
 * showPreview, sets it on previewView and hides the loading view.
 */
package app.ui.callback;

import android.graphics.Bitmap;
import android.view.View;

import com.superior.palmcamera.activity.AddPictureFrameActivity;

public class ShowPreviewTask implements Runnable {
    public final LoadBlurredBackgroundTask parent;
    public final Bitmap bitmap;

    public ShowPreviewTask(LoadBlurredBackgroundTask parent, Bitmap bitmap) {
        this.parent = parent;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        AddPictureFrameActivity.showPreview(parent.activity, bitmap);
        parent.activity.previewView.setImageBitmap(bitmap);
        // The loading view is hidden only after both preview steps have run.
        parent.activity.loadingView.setVisibility(View.GONE);
    }
}
