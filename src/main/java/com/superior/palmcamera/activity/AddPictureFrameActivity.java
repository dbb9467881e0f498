/*
 * Lets the user put a frame on the photo that was just saved. The source path comes from the
 * intent, and frame icons from the assets fill a horizontal strip. All bitmap work is submitted to
 * the single-thread AppExecutors.executor, so the background blur, the frame previews and the save
 * run one after another in the order they were submitted. Tasks reach the activity through the
 * static accessors, and getHandler gives them a main-looper handler.
 */
package com.superior.palmcamera.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import app.ads.AppExecutors;
import app.ads.util.AdUtils;
import app.ads.view.adapter.ItemListAdapter;
import app.ui.callback.FrameClickListener;
import app.ui.callback.LoadBlurredBackgroundTask;
import app.ui.callback.LoadMattePreviewTask;
import app.ui.callback.SaveAndBroadcastTask;

import com.superior.palmcamera.R;
import com.superior.palmcamera.view.FrameView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 加相框
 */
public class AddPictureFrameActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String FRAME_ICONS = "frame/icons";

    public final Handler handler = new Handler(Looper.getMainLooper());
    public String sourcePath;
    public File outputFile;
    public FrameView frameView;
    public ImageView previewView;
    public View loadingView;
    public ItemListAdapter frames;
    public Bitmap previewBitmap;

    @Override
    protected void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.activity_add_picture_frame);
        // This is null when the screen is started without the extra; here it is only stored.
        this.sourcePath = getIntent().getStringExtra(AppExecutors.EXTRA_PATH);
        // The name is chosen once per visit: repeated saves on one screen use the same file, while
        // different visits never share a name.
        this.outputFile = new File(getExternalFilesDir(null), AdUtils.createFileName());
        this.frameView = findViewById(R.id.frame_view);
        this.previewView = findViewById(R.id.preview);
        this.loadingView = findViewById(R.id.loading);
        List<Uri> icons = new ArrayList<>();
        // If listing the asset folder fails, the error is printed and the strip starts empty
        // instead of stopping the screen.
        try {
            for (String name : getAssets().list(FRAME_ICONS)) {
                icons.add(Uri.parse("file:///android_asset/" + FRAME_ICONS + "/" + name));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.frames = new ItemListAdapter(icons, new FrameClickListener(this));
        RecyclerView list = findViewById(R.id.frames);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(this.frames);
        findViewById(R.id.save).setOnClickListener(this);
        // Submitted after the views have been looked up, so the task can reach them.
        AppExecutors.executor.submit(new LoadBlurredBackgroundTask(this));
    }

    @Override
    public void onClick(View view) {
        // The loading view is shown before the save is queued, since the queue may still be busy
        // with earlier tasks.
        this.loadingView.setVisibility(View.VISIBLE);
        // selectedIndex is read now, so a frame picked after tapping save does not change this
        // save.
        AppExecutors.executor.submit(new SaveAndBroadcastTask(this, this.frames.selectedIndex));
    }

    public static void selectFrame(AddPictureFrameActivity activity, int position) {
        // The executor runs one task at a time, so quick taps queue their previews in order and
        // the last tap's preview runs last.
        activity.frames.selectedIndex = position;
        AppExecutors.executor.submit(new LoadMattePreviewTask(activity, position));
    }

    public static void showPreview(AddPictureFrameActivity activity, Bitmap bitmap) {
        // Only stores the bitmap for getPreviewBitmap; it does not touch previewView.
        activity.previewBitmap = bitmap;
    }

    public static Bitmap getPreviewBitmap(AddPictureFrameActivity activity) {
        return activity.previewBitmap;
    }

    public static Context getContext(AddPictureFrameActivity activity) {
        return activity;
    }

    public static Context getAppContext(AddPictureFrameActivity activity) {
        // The application context outlives this activity, for work that may finish after the
        // screen is gone.
        return activity.getApplicationContext();
    }

    public static DisplayMetrics getDisplayMetrics(AddPictureFrameActivity activity) {
        return activity.getResources().getDisplayMetrics();
    }

    public static Handler getHandler(AddPictureFrameActivity activity) {
        return activity.handler;
    }
}
