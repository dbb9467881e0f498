/*
 * Type strings that an entry's type is compared with. PalmCameraAdView shows only banner, Facebook
 * and native entries, and passes over every other type.
 */
package app.ads.config;

public class AdConstants {
    public static final String TYPE_FACEBOOK = "facebook";
    public static final String TYPE_ADMOB_INTERSTITIAL = "admob";
    public static final String TYPE_ADMOB_BANNER = "admob_banner";
    public static final String TYPE_SKIP = "skip";
    public static final String TYPE_NATIVE = "native";
    public static final String TYPE_OTHER = "other";
}
