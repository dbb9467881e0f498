/*
 * The camera screen. The shutter button takes a picture and the result goes to
 * PhotoCaptureCallback. The banner view is loaded in onCreate and destroyed along with the screen.
 * photoPath is the field that SaveCompleteTask reads when it opens the frame screen.
 */
package com.superior.palmcamera.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import app.ui.callback.PaiZhaoTask;
import app.ui.callback.PhotoCaptureCallback;
import app.ui.callback.SaveCompleteTask;

import com.aod.libs.view.PalmCameraAdView;
import com.google.android.cameraview.CameraView;
import com.superior.palmcamera.R;

/**
 * 拍照页
 */
public class PaiZhaoActivity extends AppCompatActivity implements View.OnClickListener {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public CameraView cameraView;
    public PalmCameraAdView adView;

    public String photoPath;

    @Override
    protected void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.activity_pai_zhao);
        this.cameraView = findViewById(R.id.camera);
        this.adView = findViewById(R.id.ad_view);
        findViewById(R.id.shutter).setOnClickListener(this);
        this.cameraView.addCallback(new PhotoCaptureCallback(this));
        // Posted rather than run directly, so the task runs only after onCreate has returned.
        this.handler.post(new PaiZhaoTask(this));
        PalmCameraAdView.loadAd(this.adView);
    }

    @Override
    public void onClick(View view) {
        this.cameraView.takePicture();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is stopped on every pause.
        this.cameraView.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view is marked cancelled, then its ads and pending refresh are released.
        this.adView.adCancelled = true;
        PalmCameraAdView.destroy(this.adView);
    }

    public static void startCamera(PaiZhaoActivity activity) {
        activity.cameraView.start();
    }

    public static Runnable createSaveCompleteTask(PaiZhaoActivity activity) {
        return new SaveCompleteTask(activity);
    }
}
