/*
 * Glide request listener for PinTuActivity that passes its saveToFile flag along with the loaded
 * bitmap. onResourceReady posts PostBitmapTask to the activity's handler, and the image view is
 * set there.
 */
package app.ui.callback;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.superior.palmcamera.activity.PinTuActivity;

public class PinTuLoadListener implements RequestListener<Bitmap> {
    public final PinTuActivity activity;
    /**
     * Given unchanged to imageView.setImage through PostBitmapTask.
     */
    public final boolean saveToFile;

    public PinTuLoadListener(PinTuActivity activity, boolean saveToFile) {
        this.activity = activity;
        this.saveToFile = saveToFile;
    }

    /**
     * The request loads as a bitmap. Returning false lets Glide go on updating its target.
     */
    @Override
    public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target,
            DataSource dataSource, boolean isFirstResource) {
        PinTuActivity.getHandler(activity).post(new PostBitmapTask(this, bitmap));
        return false;
    }

    /**
     * A failure does nothing here; returning false lets Glide notify the target as usual.
     */
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target,
            boolean isFirstResource) {
        return false;
    }
}
