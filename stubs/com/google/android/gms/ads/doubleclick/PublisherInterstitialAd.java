/*
 * Subclasses the InterstitialAd stub; in the SDK this is a separate class.
 */
package com.google.android.gms.ads.doubleclick;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Stand-in for Google Mobile Ads' PublisherInterstitialAd: behaves as the InterstitialAd stand-in.
 */
public class PublisherInterstitialAd extends InterstitialAd {
    public PublisherInterstitialAd(Context context) {
        super(context);
    }
}
