/*
 * Reloads the ad in a PalmCameraAdView, but only when its config type is the Facebook type and the
 * SDK config status is 3. It tears down the view's ad, removes its children and starts a new load.
 */
package app.ads.listener;

import support.ads.AdSdk;

import app.ads.config.AdConstants;

import com.aod.libs.view.PalmCameraAdView;

public class AdRefreshTask implements Runnable {
    public final PalmCameraAdView cameraAdView;

    public AdRefreshTask(PalmCameraAdView cameraAdView) {
        this.cameraAdView = cameraAdView;
    }

    @Override
    public void run() {
        try {
            if (this.cameraAdView.adConfig == null) {
                return;
            }
            if (!AdConstants.TYPE_FACEBOOK.equals(this.cameraAdView.adConfig.type)) {
                return;
            }
            if (AdSdk.getConfig().status != 3) {
                return;
            }
            PalmCameraAdView.destroy(this.cameraAdView);
            this.cameraAdView.removeAllViews();
            // Cleared so a load listener may attach a view again after the reload.
            this.cameraAdView.adAdded = false;
            PalmCameraAdView.loadAd(this.cameraAdView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
