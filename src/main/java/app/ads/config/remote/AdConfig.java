/*
 * Holds the remote ad settings. intervalSeconds sets PalmCameraAdView's refresh delay, and the
 * three shown-at fields hold times in milliseconds from System.currentTimeMillis.
 */
package app.ads.config.remote;

import app.ads.config.AdConfigItem;

import java.util.List;

/**
 * The remote ad config; the shown-at times are stamped by AdUtils.recordLoad.
 */
public class AdConfig {
    public int disableFlag;
    public int status;
    public int intervalSeconds;
    public List<AdConfigItem> adConfigs;

    public long facebookShownAt;
    public long admobInterstitialShownAt;
    public long admobBannerShownAt;
}
