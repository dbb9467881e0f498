/*
 * Only onError and onAdLoaded exist here; the Audience Network class also has onAdClicked and
 * onLoggingImpression.
 */
package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's AbstractAdListener: the callbacks the app overrides.
 */
public abstract class AbstractAdListener {
    public void onError(Ad ad, AdError adError) {
    }

    public void onAdLoaded(Ad ad) {
    }
}
