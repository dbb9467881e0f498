package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd: loads through StubLoad; show() only records it.
 */
public class InterstitialAd {
    public String adUnitId;
    public AdListener listener;
    public StubLoad load;
    public boolean shown;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Checks no ad unit ID, which the SDK's loadAd requires to be set first.
     */
    public void loadAd(AdRequest request) {
        this.load = new StubLoad(this.listener);
    }

    public boolean isLoaded() {
        return this.load != null && this.load.loaded;
    }

    public void show() {
        this.shown = true;
    }
}
