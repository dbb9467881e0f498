package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in only, no class of the real Google Mobile Ads SDK: one ad load, answered later on the
 * main looper as the network would, unless the ad was destroyed first.
 */
public class StubLoad implements Runnable {
    // A test sets this to make every load answer "no fill".
    public static boolean noFill;

    public final AdListener listener;
    public boolean loaded;
    public boolean cancelled;

    public StubLoad(AdListener listener) {
        this.listener = listener;
        new Handler(Looper.getMainLooper()).post(this);
    }

    @Override
    public void run() {
        if (this.cancelled || this.listener == null) {
            return;
        }
        if (noFill) {
            this.listener.onAdFailedToLoad(3);
        } else {
            this.loaded = true;
            this.listener.onAdLoaded();
        }
    }
}
