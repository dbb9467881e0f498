/*
 * Measures how long a screen stays in front. onResume records the context's class name and the
 * elapsed-realtime clock, and onPause logs the difference in milliseconds.
 */
package app.analytics;

import android.content.Context;
import android.os.SystemClock;

import app.analytics.log.Logger;

/**
 * 页面统计
 */
public class Tracking {
    /**
     * The holder creates INSTANCE only when it is first used. That one instance tracks one page at
     * a time, so every onResume must be followed by its onPause.
     */
    public static class Holder {
        public static final Tracking INSTANCE = new Tracking();
    }

    public String page;
    public long resumedAt;

    public void onResume(Context context) {
        this.page = context.getClass().getSimpleName();
        this.resumedAt = SystemClock.elapsedRealtime();
    }

    public void onPause(Context context) {
        Logger.info(this.page + " shown for "
                + (SystemClock.elapsedRealtime() - this.resumedAt) + " ms");
    }
}
