/*
 * Writes the picture bytes to a new file in the activity's external cache directory, named by
 * AdUtils.createFileName. Null data writes nothing, and errors are logged. The activity's
 * save-complete task is then posted to its handler, even after a failure.
 */
package app.ui.callback;

import com.superior.palmcamera.activity.PaiZhaoActivity;

import app.ads.util.AdUtils;

import java.io.File;
import java.io.FileOutputStream;

public class SavePhotoTask implements Runnable {
    public final PhotoCaptureCallback owner;
    public final byte[] data;

    public SavePhotoTask(PhotoCaptureCallback owner, byte[] data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        try {
            File file = new File(owner.activity.getExternalCacheDir(), AdUtils.createFileName());
            // Set before writing, so photoPath names the file even when data is null or the write
            // fails.
            owner.activity.photoPath = file.getAbsolutePath();
            if (this.data != null) {
                FileOutputStream os = null;
                try {
                    os = new FileOutputStream(file);
                    os.write(this.data);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Closing happens in finally, so the stream is closed after a failed write as
                    // well.
                    if (os != null) {
                        try {
                            os.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posted outside every try, so the activity goes on whether or not the file was written.
        owner.activity.handler.post(PaiZhaoActivity.createSaveCompleteTask(owner.activity));
    }
}
