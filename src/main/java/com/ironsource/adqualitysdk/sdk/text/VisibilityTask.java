/*
 * Decides whether a page load in a WebView should be passed on to the tracker. The tracker's
 * active flag and URL prefix whitelist are read through WebViewTracker's static accessors. A match
 * goes to TrackerTask.dispatchVisit with the view, URL and visibility flag.
 */
package com.ironsource.adqualitysdk.sdk.text;

import android.webkit.WebView;

/**
 * Holds one page event until run() applies the tracker's filters.
 */
final class VisibilityTask extends Task
{
    private String url;
    private WebView view;
    private TrackerTask task;
    private boolean visible;
    
    VisibilityTask(final TrackerTask task, final WebView view, final String url, final boolean visible) {
        this.task = task;
        this.view = view;
        this.url = url;
        this.visible = visible;
    }
    
    @Override
    public final void run() {
        if (WebViewTracker.getActiveStatic(this.task.tracker)) {
            // A null or empty whitelist means no filter: every URL is dispatched. Otherwise only a
            // URL starting with a listed prefix is dispatched, once, at the first match.
            if (WebViewTracker.getWhitelistStatic(this.task.tracker) != null && !WebViewTracker.getWhitelistStatic(this.task.tracker).isEmpty()) {
                for (final String s : WebViewTracker.getWhitelistStatic(this.task.tracker)) {
                    if (this.url.startsWith(s)) {
                        TrackerTask.dispatchVisit(this.task, this.view, this.url, this.visible);
                        return;
                    }
                }
            }
            else {
                TrackerTask.dispatchVisit(this.task, this.view, this.url, this.visible);
            }
        }
    }
}
