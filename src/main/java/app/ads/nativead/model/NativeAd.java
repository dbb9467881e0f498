/*
 * Wraps a native ad request. load passes this object to AdSdk as its Handler callback, and the
 * SDK's answer comes back through handleMessage, which sets loaded and tells the listener. show
 * marks the ad shown only after a load. PalmCameraAdView.destroy sets destroyed, and from then on
 * this object starts no load and reports no answer.
 */
package app.ads.nativead.model;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import app.ads.nativead.callback.NativeAdListener;

import support.ads.AdSdk;

/**
 * A native ad from the ad SDK; once destroyed it neither answers nor shows.
 */
public class NativeAd implements Handler.Callback {
    public final Context context;
    public NativeAdListener listener;
    public boolean loaded;
    public boolean shown;
    public boolean destroyed;

    public NativeAd(Context context) {
        this.context = context;
    }

    public void load() {
        if (!this.destroyed) {
            AdSdk.loadNativeAd(this.context, this);
        }
    }

    // The SDK's answer: what is 1 when an ad was filled.
    @Override
    public boolean handleMessage(Message message) {
        // An answer that arrives after destroy, or while no listener is set, is dropped. Returning
        // true tells the Handler the message was handled, so nothing else processes it.
        if (this.destroyed || this.listener == null) {
            return true;
        }
        if (message.what == 1) {
            this.loaded = true;
            this.listener.onAdLoaded();
        } else {
            this.listener.onAdFailed();
        }
        return true;
    }

    public void show() {
        if (!this.destroyed && this.loaded) {
            this.shown = true;
        }
    }
}
