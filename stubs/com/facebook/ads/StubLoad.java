package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in only, no class of the real Audience Network SDK: one ad load, answered later on the
 * main looper as the network would, unless the ad was destroyed first.
 */
public class StubLoad implements Runnable {
    // A test sets this to make every load answer "no fill".
    public static boolean noFill;

    public final Ad ad;
    public final AbstractAdListener listener;
    public boolean loaded;
    public boolean cancelled;

    public StubLoad(Ad ad, AbstractAdListener listener) {
        this.ad = ad;
        this.listener = listener;
        new Handler(Looper.getMainLooper()).post(this);
    }

    @Override
    public void run() {
        if (this.cancelled || this.listener == null) {
            return;
        }
        if (noFill) {
            // This AdError has no code or message, unlike the SDK's, which reports both.
            this.listener.onError(this.ad, new AdError());
        } else {
            this.loaded = true;
            this.listener.onAdLoaded(this.ad);
        }
    }
}
