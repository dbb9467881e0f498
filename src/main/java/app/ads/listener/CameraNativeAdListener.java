/*
 * Asks the camera ad view to reload when its native ad fails; no other callback is overridden
 * here.
 */
package app.ads.listener;

import com.aod.libs.view.PalmCameraAdView;

import app.ads.nativead.callback.NativeAdListener;

public class CameraNativeAdListener extends NativeAdListener {
    public final PalmCameraAdView cameraAdView;

    public CameraNativeAdListener(PalmCameraAdView cameraAdView) {
        this.cameraAdView = cameraAdView;
    }

    @Override
    public void onAdFailed() {
        PalmCameraAdView.reload(this.cameraAdView);
    }
}
