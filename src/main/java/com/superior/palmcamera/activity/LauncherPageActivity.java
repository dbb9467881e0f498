/*
 * The splash screen. It creates an AdManager and asks it for the next ad, then posts a
 * LauncherPageTask to the main handler. loadPage opens the camera screen and finishes this one,
 * and onDestroy then releases the ads.
 */
package com.superior.palmcamera.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.ads.listener.AdManager;
import app.ads.main.AdActivity;
import app.ui.callback.LauncherPageTask;

import com.superior.palmcamera.R;

/**
 * 启动页
 */
public class LauncherPageActivity extends AdActivity {
    public static final long PAGE_DELAY_MILLIS = 2000L;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public AdManager adManager;

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.activity_launcher);
        this.adManager = new AdManager(this, true);
        this.adManager.loadNextAd();
        // Runs 2000 ms after creation whether or not an ad has loaded.
        this.handler.postDelayed(new LauncherPageTask(this), PAGE_DELAY_MILLIS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing the ads here means an interstitial that is still loading is not shown after
        // the page has gone.
        this.adManager.destroyAds();
    }

    public static void loadPage(LauncherPageActivity activity) {
        activity.startActivity(new Intent(activity, PaiZhaoActivity.class));
        activity.finish();
    }
}
