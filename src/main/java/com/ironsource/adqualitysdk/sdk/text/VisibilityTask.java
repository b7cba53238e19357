package com.ironsource.adqualitysdk.sdk.text;

import android.webkit.WebView;

final class VisibilityTask extends Task2
{
    private String url;
    private WebView view;
    private TrackerTask outer;
    private boolean flag;
    
    VisibilityTask(final TrackerTask outer, final WebView view, final String url, final boolean flag) {
        this.outer = outer;
        this.view = view;
        this.url = url;
        this.flag = flag;
    }
    
    @Override
    public final void run() {
        if (WebViewTracker.getActiveStatic(this.outer.tracker)) {
            if (WebViewTracker.getWhitelistStatic(this.outer.tracker) != null && !WebViewTracker.getWhitelistStatic(this.outer.tracker).isEmpty()) {
                for (final String s : WebViewTracker.getWhitelistStatic(this.outer.tracker)) {
                    if (this.url.startsWith(s)) {
                        TrackerTask.dispatchVisit(this.outer, this.view, this.url, this.flag);
                        return;
                    }
                }
            }
            else {
                TrackerTask.dispatchVisit(this.outer, this.view, this.url, this.flag);
            }
        }
    }
}
