package com.google.android.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the camera device behind CameraView: once started, a picture is a plain grey
 * frame, handed to the callbacks on the main looper as real JPEG bytes.
 */
public class CameraView extends FrameLayout implements Runnable {
    /**
     * Only onPictureTaken exists here; the cameraview Callback also has onCameraOpened and
     * onCameraClosed.
     */
    public abstract static class Callback {
        public void onPictureTaken(CameraView cameraView, byte[] data) {
        }
    }

    public final List<Callback> callbacks = new ArrayList<>();
    public boolean started;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Opens no camera and fires no callback; the flag only gates takePicture.
     */
    public void start() {
        this.started = true;
    }

    public void stop() {
        this.started = false;
    }

    public void addCallback(Callback callback) {
        this.callbacks.add(callback);
    }

    // A stopped camera takes nothing.
    public void takePicture() {
        if (this.started) {
            new Handler(Looper.getMainLooper()).post(this);
        }
    }

    @Override
    public void run() {
        Bitmap frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        for (Callback callback : this.callbacks) {
            callback.onPictureTaken(this, out.toByteArray());
        }
    }
}
