package com.ironsource.adqualitysdk.sdk.text;

import android.util.Log;

/** Reports the SDK's errors; here they go to the log. */
final class ErrorReporter {
    static void report(String tag, String message, Throwable error, boolean fatal) {
        Log.e(tag, message, error);
    }

    static void report(String tag, String message, Object details, boolean fatal, boolean once, boolean send) {
        Log.e(tag, message + (details != null ? " " + details : ""));
    }
}
