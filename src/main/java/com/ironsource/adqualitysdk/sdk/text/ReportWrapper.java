package com.ironsource.adqualitysdk.sdk.text;

import android.webkit.WebView;

/** What a page-visit report is about: the ad, whether it was seen, and its WebView. */
final class ReportWrapper {
    final String adId;
    final boolean visible;
    final TrackerTask task;
    final WebView view;

    ReportWrapper(String adId, boolean visible, TrackerTask task, WebView view) {
        this.adId = adId;
        this.visible = visible;
        this.task = task;
        this.view = view;
    }
}
