/*
 * Draws a framed picture in layers: the background stretched over the view, then the children,
 * then the matte stretched over everything and the icon at the top left. The setters only store
 * fields and call postInvalidate, so they may be called from the executor thread.
 */
package com.superior.palmcamera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 相框
 */
public class FrameView extends FrameLayout {
    public Bitmap background;
    public Bitmap matte;
    public Bitmap icon;

    public FrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A FrameLayout skips onDraw by default; this turns it on so the background gets painted.
        setWillNotDraw(false);
    }

    // Called from the executor: the bitmaps are stored and a redraw is posted.
    public void setBackground(Bitmap background) {
        this.background = background;
        postInvalidate();
    }

    public void setFrame(Bitmap matte, Bitmap icon) {
        this.matte = matte;
        this.icon = icon;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (this.background != null) {
            // A null source rectangle means the whole bitmap. For example, a 400x300 bitmap in a
            // 1080x1080 view is stretched to fill it without keeping its shape.
            canvas.drawBitmap(this.background, null, new Rect(0, 0, getWidth(), getHeight()), null);
        }
    }

    // The frame goes over the picture: the matte stretched over the view, the icon in its corner.
    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children are drawn first, so the matte and icon cover them.
        super.dispatchDraw(canvas);
        if (this.matte != null) {
            canvas.drawBitmap(this.matte, null, new Rect(0, 0, getWidth(), getHeight()), null);
        }
        if (this.icon != null) {
            // The icon is drawn at its own pixel size, without scaling.
            canvas.drawBitmap(this.icon, 0, 0, null);
        }
    }
}
