/*
 * The puzzle screen. The intent brings the picture paths and a save path, the pictures fill a
 * horizontal strip, and the first picture is loaded at once as the one to save. Glide loads images
 * as bitmaps and hands them to PinTuLoadListener. Saving asks for confirmation first.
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
import android.view.View;

import app.ads.util.AdUtils;
import app.ads.view.adapter.ItemListAdapter;
import app.ui.callback.HideViewOnEndListener;
import app.ui.callback.PinTuClickListener;
import app.ui.callback.PinTuLoadListener;
import app.ui.callback.SaveConfirmListener;
import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.LoadingDialog;

import com.bumptech.glide.Glide;
import com.superior.palmcamera.R;
import com.superior.palmcamera.view.PinTuImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 拼图
 */
public class PinTuActivity extends AppCompatActivity implements View.OnClickListener {
    // The pictures' paths (a String array), the first one the original.
    public static final String EXTRA_PICTURES = "pictures";
    /**
     * Read into savePath when the screen is created.
     */
    public static final String EXTRA_SAVE_PATH = "savePath";

    public final Handler handler = new Handler(Looper.getMainLooper());
    public PinTuImageView imageView;
    public View imageInfo;
    public ItemListAdapter pictures;
    public LoadingDialog progressDialog;
    public String savePath;

    @Override
    protected void onCreate(Bundle saved) {
        super.onCreate(saved);
        // Set first, so AdUtils.showToast has a context. Keeping the application context means the
        // static field does not hold on to this activity.
        AdUtils.context = getApplicationContext();
        setContentView(R.layout.activity_pin_tu);
        this.savePath = getIntent().getStringExtra(EXTRA_SAVE_PATH);
        this.imageView = findViewById(R.id.image);
        this.imageInfo = findViewById(R.id.image_info);
        List<Uri> uris = new ArrayList<>();
        // The extra must hold at least one path, since the first picture is loaded below.
        for (String path : getIntent().getStringArrayExtra(EXTRA_PICTURES)) {
            uris.add(Uri.fromFile(new File(path)));
        }
        this.pictures = new ItemListAdapter(uris, new PinTuClickListener(this));
        RecyclerView list = findViewById(R.id.pictures);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(this.pictures);
        findViewById(R.id.save).setOnClickListener(this);
        // true marks the first picture as the original that is kept for saving.
        loadImage(this, uris.get(0), true);
    }

    @Override
    public void onClick(View view) {
        // The flag is read when the dialog is built, so it belongs to the last image set before
        // the tap.
        new ConfirmDialog(this, getString(R.string.save_confirm_message),
                new SaveConfirmListener(this, this.imageView.saveToFile)).show();
    }

    public static void loadImage(PinTuActivity activity, Uri uri, boolean saveToFile) {
        // submit loads into no view, so the bitmap reaches only the listener, which is also given
        // the flag.
        Glide.with(activity).asBitmap().load(uri).listener(new PinTuLoadListener(activity, saveToFile)).submit();
    }

    public static void showImageInfo(PinTuActivity activity, View view) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(1f);
        // Fades the view from fully opaque to clear over 1.5 s, and the listener is given the view
        // when the fade ends.
        view.animate().alpha(0f).setDuration(1500L).setListener(new HideViewOnEndListener(activity, view));
    }

    public static Bitmap getOriginalBitmap(PinTuActivity activity) {
        // The last bitmap set with saveToFile true; null until one has arrived.
        return activity.imageView.original;
    }

    public static Handler getHandler(PinTuActivity activity) {
        return activity.handler;
    }

    public static Context getContext(PinTuActivity activity) {
        return activity;
    }
}
