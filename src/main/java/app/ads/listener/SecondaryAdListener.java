/*
 * AdMob listener for the camera ad view's secondary ad. A failed load asks the view to reload. A
 * successful load attaches secondaryAdView, unless an ad is already attached or the view was
 * cancelled.
 */
package app.ads.listener;

import com.aod.libs.view.PalmCameraAdView;

import com.google.android.gms.ads.AdListener;

public class SecondaryAdListener extends AdListener {
    public final PalmCameraAdView cameraAdView;

    public SecondaryAdListener(PalmCameraAdView cameraAdView) {
        this.cameraAdView = cameraAdView;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        PalmCameraAdView.reload(this.cameraAdView);
    }

    @Override
    public void onAdLoaded() {
        try {
            if (cameraAdView.adAdded) {
                return;
            }
            if (cameraAdView.adCancelled) {
                return;
            }
            // The flag is set before the view is added, so the primary listener will not add its
            // view too.
            cameraAdView.adAdded = true;
            cameraAdView.addView(cameraAdView.secondaryAdView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
