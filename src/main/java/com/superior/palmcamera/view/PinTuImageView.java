/*
 * An ImageView that remembers whether its current image is one to save, and keeps the last such
 * bitmap in original.
 */
package com.superior.palmcamera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 拼图的图片
 */
public class PinTuImageView extends ImageView {
    // The last bitmap set with saveToFile, which saving writes over the captured view.
    public Bitmap original;
    public boolean saveToFile;

    public PinTuImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(Bitmap bitmap, boolean saveToFile) {
        setImageBitmap(bitmap);
        this.saveToFile = saveToFile;
        if (saveToFile) {
            // A later image with saveToFile false leaves original unchanged.
            this.original = bitmap;
        }
    }
}
