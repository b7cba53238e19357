package com.ironsource.adqualitysdk.sdk.text;

import android.webkit.WebView;

/** A tracker's settings: its tag, and whether it marks each WebView that it has checked with it. */
final class TrackerConfig {
    private final String tag;
    private final boolean markViews;

    TrackerConfig(String tag, boolean markViews) {
        this.tag = tag;
        this.markViews = markViews;
    }

    void handleView(WebView view) {
        if (markViews) {
            view.setTag(tag);
        }
    }
}
