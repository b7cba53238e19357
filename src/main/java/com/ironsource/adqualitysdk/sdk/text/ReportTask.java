/*
 * Builds one JSON event for an ad page and hands it to the tracker held by the wrapper. ReportTask
 * is the only type here; its run() fills the object from the wrapper and the constructor
 * arguments, then calls reportEvent with the wrapper's view, the tracker's current session state
 * and the payload. Strings are produced by decodeString under the shared CipherContext lock.
 */
package com.ironsource.adqualitysdk.sdk.text;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Task that sends a single report; each instance carries everything run() needs, so it can be
 * queued and run later.
 */
final class ReportTask extends Task {
    private ReportWrapper wrapper;
    /**
     * Written to the report under KEY_TYPE, not under a URL key.
     */
    private String pageUrl;
    /**
     * Passed through untouched as the last argument of reportEvent.
     */
    private Object payload;
    private static int sequence = 1;
    private static long mask = 7815998009041492461L;
    private static int offset;

    ReportTask(final ReportWrapper wrapper, final String pageUrl, final Object payload) {
        this.wrapper = wrapper;
        this.pageUrl = pageUrl;
        this.payload = payload;
    }

    @Override
    public final void run() {
        final JSONObject jsonObject = IronSourceNetworkBridge.jsonObjectInit();
        try {
            jsonObject.put(ReportKeys.KEY_AD_ID, this.wrapper.adId);
            jsonObject.put(ReportKeys.KEY_DATA, decodeString("", KeyEvent.keyCodeFromString("") + 3413).intern());
            jsonObject.put(ReportKeys.KEY_TYPE, this.pageUrl);
            // The visibility key is only added when the wrapper is marked visible; otherwise the
            // report has no such key at all. offset is never assigned in this class, so n is 17,
            // which is odd, and the branch that puts true is the one taken.
            if (this.wrapper.visible) {
                final int n = ReportTask.offset + 17;
                ReportTask.sequence = n % 128;
                if (n % 2 == 0) {
                    jsonObject.put(ReportKeys.KEY_VISIBLE, false);
                }
                else {
                    jsonObject.put(ReportKeys.KEY_VISIBLE, true);
                }
            }
        }
        catch (JSONException ex) {
            // The length of (0,0) is 0, so the sign term is 0 and the key passed on is 56383.
            final float length = PointF.length(0.0F, 0.0F);
            Logger.warn(decodeString("", 56383 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern(), new StringBuilder().append(decodeString("", 8581 - TextUtils.getTrimmedLength("")).intern()).append(ex.getLocalizedMessage()).toString());
            // Even when a put fails, the partly filled object is still reported, so a JSON error
            // costs fields but never the event itself.
            this.wrapper.task.tracker.reportEvent(jsonObject, this.wrapper.view, WebViewTracker.getStateStatic(this.wrapper.task.tracker), this.payload);
            return;
        }
        ReportTask.sequence = (ReportTask.offset + 45) % 128;
        this.wrapper.task.tracker.reportEvent(jsonObject, this.wrapper.view, WebViewTracker.getStateStatic(this.wrapper.task.tracker), this.payload);
    }

    /**
     * XORs each character with its index times n and with mask. The loop counter and multiplier
     * live in CipherContext statics, so the whole loop runs inside the lock to keep concurrent
     * callers from mixing their state.
     */
    private static String decodeString(String string, final int n) {
        char[] charArray;
        if (string != null) {
            charArray = string.toCharArray();
        }
        else {
            charArray = null;
        }
        synchronized (CipherContext.LOCK) {
            CipherContext.multiplier = n;
            final char[] data = new char[charArray.length];
            for (CipherContext.index = 0; CipherContext.index < charArray.length; ++CipherContext.index) {
                data[CipherContext.index] = (char)(charArray[CipherContext.index] ^ CipherContext.index * CipherContext.multiplier ^ ReportTask.mask);
            }
            string = new String(data);
            return string;
        }
    }
}
