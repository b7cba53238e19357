package com.ironsource.adqualitysdk.sdk.text;

import android.webkit.WebView;

/** A tracker's listener on a WebView: checks each page visit (VisibilityTask) and reports it (ReportTask). */
final class TrackerTask implements LayoutListener {
    final WebViewTracker tracker;

    TrackerTask(WebViewTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onVisit(WebView view, String url, boolean visible) {
        TaskRunner.post(new VisibilityTask(this, view, url, visible));
    }

    static void dispatchVisit(TrackerTask task, WebView view, String url, boolean visible) {
        WebViewTracker.dispatchVisit(task.tracker, view);
        new ReportTask(new ReportWrapper(task.tracker.getTag(view), visible, task, view), url, null).run();
    }
}
