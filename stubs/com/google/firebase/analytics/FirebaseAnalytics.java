package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Part of a stand-in for Firebase Analytics (an analytics service, not rebuilt): keeps each logged
 * event in events, as its name and parameters.
 */
public class FirebaseAnalytics {
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();
    public static final List<Map.Entry<String, Bundle>> events = new CopyOnWriteArrayList<Map.Entry<String, Bundle>>();

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        events.add(new AbstractMap.SimpleEntry<String, Bundle>(name, params));
    }
}
