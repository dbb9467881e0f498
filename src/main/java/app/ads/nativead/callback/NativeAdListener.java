/*
 * Callbacks for a NativeAd; both do nothing unless a subclass overrides them.
 */
package app.ads.nativead.callback;

public abstract class NativeAdListener {
    public void onAdLoaded() {
    }

    public void onAdFailed() {
    }
}
