/*
 * Robolectric tests of how WebViewTracker reports visits. RecordingTracker keeps each report in a
 * list instead of sending it. visit runs a TrackerTask's onVisit and then drains the main looper,
 * so any report posted there is recorded before the assertions. Only an active tracker reports. An
 * empty whitelist lets every URL through, and a URL outside a non-empty whitelist is dropped.
 */
package com.ironsource.adqualitysdk.sdk.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewTrackerTest {

    /** A network's tracker, as the library's caller gives one: it keeps the reports. */
    static class RecordingTracker extends WebViewTracker<Object> {
        final List<JSONObject> reports = new ArrayList<>();

        @Override
        Object newViewData(WebView webView) {
            // No per-view data is built, so reportEvent gets a null payload.
            return null;
        }

        @Override
        void reportEvent(JSONObject report, WebView view, SessionData.State state, Object payload) {
            reports.add(report);
        }
    }

    private final WebView view = new WebView(RuntimeEnvironment.getApplication());

    private RecordingTracker tracker(List<String> whitelist, boolean active) {
        RecordingTracker tracker = new RecordingTracker();
        // The fourth argument is the active flag these tests vary; the third and fifth stay false.
        tracker.init("tracker", whitelist, false, active, false);
        // The tag becomes the report's ad id.
        tracker.setTag("ad-7");
        return tracker;
    }

    private static void visit(RecordingTracker tracker, WebView view, String url, boolean visible) {
        new TrackerTask(tracker).onVisit(view, url, visible);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aVisitIsReportedWithItsAdUrlAndVisibility() throws Exception {
        RecordingTracker tracker = tracker(Collections.emptyList(), true);
        visit(tracker, view, "https://ads.test/page", true);
        visit(tracker, view, "https://ads.test/other", false);
        assertEquals(2, tracker.reports.size());
        JSONObject seen = tracker.reports.get(0);
        assertEquals("ad-7", seen.getString(ReportKeys.KEY_AD_ID));
        // The visited URL is reported under KEY_TYPE.
        assertEquals("https://ads.test/page", seen.getString(ReportKeys.KEY_TYPE));
        assertEquals("", seen.getString(ReportKeys.KEY_DATA));
        assertTrue(seen.getBoolean(ReportKeys.KEY_VISIBLE));
        // A visit with visible set to false leaves the visibility key out entirely instead of
        // writing false.
        assertFalse(tracker.reports.get(1).has(ReportKeys.KEY_VISIBLE));
    }

    @Test
    public void onlyWhitelistedUrlsOfAnActiveTrackerAreReported() {
        RecordingTracker tracker = tracker(Arrays.asList("https://cdn.test/", "https://ads.test/"), true);
        visit(tracker, view, "https://ads.test/creative", true);
        // This URL has the whitelisted host only inside its path, so it does not pass the
        // whitelist.
        visit(tracker, view, "https://other.test/ads.test/", true);
        assertEquals(1, tracker.reports.size());

        RecordingTracker inactive = tracker(Collections.emptyList(), false);
        visit(inactive, view, "https://ads.test/creative", true);
        // An inactive tracker reports nothing, even though its empty whitelist would let any URL
        // through.
        assertEquals(0, inactive.reports.size());
    }
}
