package support.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ads.config.remote.AdConfig;

/**
 * Stand-in for the maker's ad SDK: its remote config and its native ads. getConfig() hands out
 * the config the remote server would send, empty until a run or a test fills it.
 */
public class AdSdk {
    public static AdConfig config = new AdConfig();

    // A test sets this to make every native ad request answer "no fill".
    public static boolean noFill;

    public static AdConfig getConfig() {
        return config;
    }

    // The real SDK starts its ad networks here; the stand-in has none to start.
    public static void initWithId(Context context, String appId, Object listener) {
    }

    public static void init(Context context) {
    }

    /**
     * Asks for a native ad; the answer comes later on the main looper as a message whose what is
     * 1 (filled) or 0 (no fill).
     */
    public static void loadNativeAd(Context context, Handler.Callback callback) {
        new Handler(Looper.getMainLooper(), callback).sendEmptyMessage(noFill ? 0 : 1);
    }
}
