/*
 * Writes info and warning messages to the Android log, all under one fixed tag.
 */
package app.analytics.log;

import android.util.Log;

public class Logger {
    public static final String TAG = "PalmCamera";

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
