/*
 * Activity that holds ad objects and lifecycle flags and forwards pause and resume to the Tracking
 * singleton. onCreate copies the launching intent's extras, or puts an empty Bundle in their
 * place, so extras is not null after creation. finish and onDestroy set flags that code holding
 * this activity can check.
 */
package app.ads.main;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import app.ads.nativead.model.NativeAd;
import app.analytics.Tracking;
import app.analytics.log.Logger;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

/**
 * 添加广告的 Activity
 */
public class AdActivity extends AppCompatActivity {
    public boolean finished;
    public Context context;
    public boolean destroyed;

    public NativeAd nativeAd;
    public AdRequest adRequest = new AdRequest.Builder().build();
    public PublisherInterstitialAd publisherInterstitial;
    public PublisherAdRequest publisherRequest = new PublisherAdRequest.Builder()
            .build();
    public com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    public Bundle extras;
    public InterstitialAd interstitialAd;

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish, so it is true once finishing has been requested.
        this.finished = true;
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        this.context = this;
        this.extras = this.getIntent().getExtras();
        if (this.extras == null) {
            this.extras = new Bundle();
        }
    }

    /**
     * Empty, so the back key does nothing and the activity closes only through finish.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.destroyed = true;

        try {
            if (this.interstitialAd != null) {
                // The Facebook interstitial is destroyed, while the native ad is only flagged as
                // destroyed.
                this.interstitialAd.destroy();
            }
            if (this.nativeAd != null) {
                this.nativeAd.destroyed = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Tracking.Holder.INSTANCE.onPause(this.context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // context is set in onCreate; if it is null here, the event is logged instead of being
        // passed to tracking.
        if (this.context == null) {
            Logger.warn("unexpected null context in onResume");
        } else {
            Tracking.Holder.INSTANCE.onResume(this.context);
        }
    }
}
