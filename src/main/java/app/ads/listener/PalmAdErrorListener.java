/*
 * Facebook listener for the camera ad view that reacts only to errors, by asking the view to
 * reload. Other callbacks keep AbstractAdListener's behaviour.
 */
package app.ads.listener;

import com.aod.libs.view.PalmCameraAdView;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

public class PalmAdErrorListener extends AbstractAdListener {
    public final PalmCameraAdView cameraAdView;

    public PalmAdErrorListener(PalmCameraAdView cameraAdView) {
        this.cameraAdView = cameraAdView;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        PalmCameraAdView.reload(this.cameraAdView);
    }
}
