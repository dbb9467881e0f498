package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Facebook Audience Network's InterstitialAd: loads through StubLoad; show() only
 * records it.
 */
public class InterstitialAd implements Ad {
    public AbstractAdListener listener;
    public StubLoad load;
    public boolean shown;

    /**
     * Ignores context and placementId, which the real InterstitialAd needs in order to load.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(AbstractAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        this.load = new StubLoad(this, this.listener);
    }

    public boolean isAdLoaded() {
        return this.load != null && this.load.loaded;
    }

    public void show() {
        this.shown = true;
    }

    public void destroy() {
        if (this.load != null) {
            this.load.cancelled = true;
        }
    }
}
