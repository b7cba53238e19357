package com.higame.nohttp;

import android.util.Log;

/**
 * Part of a small replacement for the NoHttp library (no registry serves it under this package):
 * the log switch and tag of the requests the queue runs.
 */
public class Logger {
    private static boolean debug = false;
    private static String tag = "NoHttp";

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void setTag(String logTag) {
        tag = logTag;
    }

    static void d(String msg) {
        if (debug) {
            Log.d(tag, msg);
        }
    }
}
