/*
 * A thin wrapper over android.util.Log: log writes at debug level, warn at warning level, and
 * error logs with the throwable.
 */
package com.ironsource.adqualitysdk.sdk.text;

import android.util.Log;

/** The SDK's log. */
final class Logger {
    static void log(String tag, String message) {
        Log.d(tag, message);
    }

    static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
