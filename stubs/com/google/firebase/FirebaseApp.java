package com.google.firebase;

import android.content.Context;

/**
 * Part of a stand-in for Firebase (an analytics and messaging service, not rebuilt): records that
 * the app initialised it.
 */
public class FirebaseApp {
    private static FirebaseApp instance;

    public static FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }

    public static boolean isInitialized() {
        return instance != null;
    }
}
