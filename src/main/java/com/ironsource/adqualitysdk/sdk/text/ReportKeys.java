/*
 * The field names of a WebView report's JSON; each value is its constant's name without the KEY
 * prefix, written in camel case.
 */
package com.ironsource.adqualitysdk.sdk.text;

/** The keys of a WebView report's JSON. */
final class ReportKeys {
    static final String KEY_AD_ID = "adId";
    static final String KEY_DATA = "data";
    static final String KEY_TYPE = "type";
    static final String KEY_VISIBLE = "visible";
    static final String KEY_VIEW = "view";
    static final String KEY_WINDOW_ATTACHED = "windowAttached";
}
