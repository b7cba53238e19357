package com.facebook;

import android.content.Context;

/**
 * Part of a stand-in for the Facebook SDK (a sign-in and sharing service, not rebuilt): records
 * that the app initialised it.
 */
public class FacebookSdk {
    private static Context applicationContext;

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static boolean isInitialized() {
        return applicationContext != null;
    }
}
