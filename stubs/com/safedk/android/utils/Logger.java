package com.safedk.android.utils;

import android.util.Log;

/**
 * Stand-in for the SafeDK instrumentation's logger (part of an ad SDK, not rebuilt): writes each line
 * to the Android log.
 */
public class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
