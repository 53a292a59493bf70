/*
 * Writes root-check messages to logcat under one shared tag: detail at debug level, detections at
 * warning level.
 */
package analytics;

import android.util.Log;

/**
 * Log output of the root checks.
 */
public final class RootLogger {
    private static final String TAG = "RootCheck";

    private RootLogger() {
    }

    public static void log(Object message) {
        // String.valueOf turns a null message into "null" instead of throwing.
        Log.d(TAG, String.valueOf(message));
    }

    public static void logDetected() {
        Log.w(TAG, "Root indicator detected");
    }
}
