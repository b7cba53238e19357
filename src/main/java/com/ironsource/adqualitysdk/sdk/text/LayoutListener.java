package com.ironsource.adqualitysdk.sdk.text;

import android.webkit.WebView;

/** Told when a tracked WebView visits a page. */
interface LayoutListener {
    void onVisit(WebView view, String url, boolean visible);
}
