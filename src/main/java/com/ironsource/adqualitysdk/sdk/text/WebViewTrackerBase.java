package com.ironsource.adqualitysdk.sdk.text;

import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the WebView trackers: puts a report's view part. What a tracker does with a finished
 * report (reportEvent) is its own.
 */
abstract class WebViewTrackerBase {
    /** Puts the tracker's tag for the view under the view key. */
    void buildReport(JSONObject report, Object view, Object data) {
        try {
            report.put(ReportKeys.KEY_VIEW, getTag(view));
        } catch (JSONException e) {
            Logger.warn(getClass().getSimpleName(), e.getMessage());
        }
    }

    void addReport(JSONObject report, Object view, Object data) {
        buildReport(report, view, data);
    }

    abstract String getTag(Object view);

    abstract void reportEvent(JSONObject report, WebView view, SessionData.State state, Object payload);
}
