/*
 * Background save for PinTuActivity. It captures imageView and writes it to savePath, and when the
 * listener's saveToFile is set it writes the original bitmap to that same path. saved becomes true
 * only if every step returns without throwing.
 */
package app.ui.callback;

import android.graphics.Bitmap;

import app.graphics.BitmapUtils;

import com.superior.palmcamera.activity.PinTuActivity;

import java.io.File;

public class SaveBitmapTask implements Runnable {
    public final SaveConfirmListener owner;
    public boolean saved;

    public SaveBitmapTask(SaveConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            Bitmap bitmap = BitmapUtils.captureView(owner.activity.imageView);
            File file = new File(owner.activity.savePath);
            BitmapUtils.saveToFile(bitmap, file);
            if (owner.saveToFile) {
                BitmapUtils.saveToFile(PinTuActivity.getOriginalBitmap(owner.activity), file);
            }
            saved = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posted outside the try, so DismissDialogTask always runs and reads saved to choose its
        // message.
        PinTuActivity.getHandler(owner.activity).post(new DismissDialogTask(this));
    }
}
