/*
 * Sets the loaded bitmap on PinTuActivity's image view along with the listener's saveToFile flag;
 * PinTuLoadListener posts it.
 */
package app.ui.callback;

import android.graphics.Bitmap;

public class PostBitmapTask implements Runnable {
    public final PinTuLoadListener owner;
    public final Bitmap bitmap;

    public PostBitmapTask(PinTuLoadListener owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }


    @Override
    public void run() {
        owner.activity.imageView.setImage(this.bitmap, this.owner.saveToFile);
    }
}
