/*
 * AdMob listener for the camera ad view's primary ad. A failed load asks the view to reload. A
 * successful load attaches primaryAdView, unless an ad is already attached or the view was
 * cancelled.
 */
package app.ads.listener;

import com.aod.libs.view.PalmCameraAdView;

import com.google.android.gms.ads.AdListener;

public class PrimaryAdListener extends AdListener {
    public final PalmCameraAdView cameraAdView;

    public PrimaryAdListener(PalmCameraAdView cameraAdView) {
        this.cameraAdView = cameraAdView;
    }

    @Override
    public void onAdFailedToLoad(int code) {
        PalmCameraAdView.reload(this.cameraAdView);
    }

    @Override
    public void onAdLoaded() {
        try {
            // adAdded is shared with SecondaryAdListener, so only the first ad to load is
            // attached.
            if (this.cameraAdView.adAdded) {
                return;
            }
            if (this.cameraAdView.adCancelled) {
                return;
            }
            // The flag is set before addView, so a repeated load callback cannot add the view
            // twice.
            this.cameraAdView.adAdded = true;
            this.cameraAdView.addView(this.cameraAdView.primaryAdView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
