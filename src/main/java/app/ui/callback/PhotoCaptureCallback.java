/*
 * Camera callback for PaiZhaoActivity. When a picture is taken, it stops the camera and gives the
 * picture bytes to SavePhotoTask on the shared executor, so the file is written on another thread.
 */
package app.ui.callback;

import com.google.android.cameraview.CameraView;
import com.superior.palmcamera.activity.PaiZhaoActivity;

import app.ads.AppExecutors;

public class PhotoCaptureCallback extends CameraView.Callback {
    public final PaiZhaoActivity activity;

    public PhotoCaptureCallback(PaiZhaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPictureTaken(CameraView cameraView, byte[] data) {
        cameraView.stop();
        AppExecutors.executor.submit(new SavePhotoTask(this, data));
    }
}
