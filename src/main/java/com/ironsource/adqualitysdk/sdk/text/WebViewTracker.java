/*
 * Follows a set of WebViews, one session per view, and fills JSON reports about them. addView
 * creates a session, makes the first one the current session, attaches a new TrackerTask listener
 * to it, checks the view once and subscribes to its layout changes. Each later layout change of a
 * known view runs trackView again; clear undoes all of this. Report building runs addReport →
 * fillReport (window flag, then the base class) and buildReport → addViewReport (drop the view
 * key, then the base class). Static helpers give TrackerTask and VisibilityTask access to private
 * state.
 */
package com.ironsource.adqualitysdk.sdk.text;

import android.graphics.PointF;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebViewTracker<T> extends WebViewTrackerBase implements View.OnLayoutChangeListener {
    /**
     * Weak keys let a WebView that is no longer referenced elsewhere drop out of the map without a
     * call to clear().
     */
    private Map<WebView, WebViewSession> sessionsByView = new WeakHashMap<WebView, WebViewSession>();
    /**
     * One listener per added view, kept here so clear() can detach them from the sessions.
     */
    private List<LayoutListener> listeners = new ArrayList<LayoutListener>();
    static int sequenceCounter = 1;
    static int sequenceOffset;
    private boolean enabled;
    private String tag;
    boolean active;
    /**
     * The session of the first view added since the last clear(); getState and getCurrentView read
     * it.
     */
    private WebViewSession currentSession;
    private TrackerConfig config;
    /**
     * URL prefixes used by VisibilityTask; null or empty means no filter.
     */
    List<String> whitelist;
    private static int[] cipherKey = {};

    @Override
    public void onLayoutChange(final View v, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        try {
            if (v instanceof WebView) {
                final WebView view = (WebView) v;
                if (this.sessionsByView.containsKey(view)) {
                    WebViewTracker.sequenceCounter = (WebViewTracker.sequenceOffset + 93) % 128;
                    this.trackView(view);
                    WebViewTracker.sequenceOffset = (WebViewTracker.sequenceCounter + 109) % 128;
                }
            }
        }
        catch (Throwable t) {
            final long elapsedRealtime = SystemClock.elapsedRealtime();
            final String s = decryptString(new int[0], 17 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern();
            final long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            ErrorReporter.report(s, decryptString(new int[0], (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 22).intern(), t, false);
        }
    }

    /**
     * The view must be registered, because its session is used without a null check;
     * onLayoutChange checks containsKey first. Nothing happens unless tracking is enabled and the
     * session is active.
     */
    final void trackView(final WebView webView) {
        final WebViewSession webViewSession = this.sessionsByView.get(webView);
        if (this.enabled) {
            WebViewTracker.sequenceOffset = (WebViewTracker.sequenceCounter + 91) % 128;
            if (webViewSession.isActive()) {
                WebViewTracker.sequenceOffset = (WebViewTracker.sequenceCounter + 45) % 128;
                // A session whose view is no longer shown is released before the view goes to the
                // config, so the config sees the view in either case.
                if (!ViewUtils.isViewShown(webView)) {
                    WebViewTracker.sequenceCounter = (WebViewTracker.sequenceOffset + 103) % 128;
                    webViewSession.release();
                }
                this.releaseView(webView);
            }
        }
    }

    /**
     * Sets the flags, the whitelist and a new TrackerConfig built from tag and markViews; addView
     * and trackView rely on this state, so init is expected to run before them.
     */
    final void init(final String tag, final List<String> whitelist, final boolean enabled, final boolean active, final boolean markViews) {
        this.enabled = enabled;
        this.config = new TrackerConfig(tag, markViews);
        this.active = active;
        this.whitelist = whitelist;
        final int n = WebViewTracker.sequenceOffset + 49;
        WebViewTracker.sequenceCounter = n % 128;
        if (n % 2 == 0) {
            final int trap = 62 / 0;
        }
    }

    /**
     * Wraps this tracker in a new TrackerTask that serves as a session listener.
     */
    private LayoutListener createListener() {
        final LayoutListener layoutListener = new TrackerTask(this);
        final int n = WebViewTracker.sequenceCounter + 65;
        WebViewTracker.sequenceOffset = n % 128;
        if (n % 2 != 0) {
            throw null;
        }
        return layoutListener;
    }

    abstract T newViewData(final WebView webView);

    /**
     * Removes any KEY_VIEW entry before the base class writes the view part, so a reused object
     * does not keep a stale value.
     */
    private void addViewReport(final JSONObject jsonObject, final WebView view, final T t) {
        final int n = WebViewTracker.sequenceOffset + 19;
        WebViewTracker.sequenceCounter = n % 128;
        if (n % 2 == 0) {
            jsonObject.remove(ReportKeys.KEY_VIEW);
            super.buildReport(jsonObject, view, t);
            ((WebViewTracker) null).superHashCode();
            throw null;
        }
        jsonObject.remove(ReportKeys.KEY_VIEW);
        super.buildReport(jsonObject, view, t);
        final int n2 = WebViewTracker.sequenceCounter + 117;
        WebViewTracker.sequenceOffset = n2 % 128;
        if (n2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns the current session's state, or null when no view has been added since the last
     * clear().
     */
    final SessionData.State getState() {
        int sequenceOffset = WebViewTracker.sequenceOffset;
        final int n = sequenceOffset + 87;
        WebViewTracker.sequenceCounter = n % 128;
        if (n % 2 == 0) {
            final WebViewSession currentSession = this.currentSession;
            final int trap = 89 / 0;
            if (currentSession != null) {
                return this.currentSession.getState();
            }
        }
        else if (this.currentSession != null) {
            return this.currentSession.getState();
        }
        sequenceOffset += 109;
        WebViewTracker.sequenceCounter = sequenceOffset % 128;
        if (sequenceOffset % 2 == 0) {
            final int trap = 81 / 0;
        }
        return null;
    }

    /**
     * Null views and views already registered are skipped, so adding the same view twice creates
     * no second session or listener. Order matters: the session is mapped before trackView runs,
     * because trackView reads it back from the map.
     */
    public final void addView(final WebView webView) {
        if (webView != null) {
            final int n = WebViewTracker.sequenceOffset + 71;
            WebViewTracker.sequenceCounter = n % 128;
            if (n % 2 == 0) {
                final boolean contained = this.sessionsByView.containsKey(webView);
                final int trap = 65 / 0;
                if (contained) {
                    WebViewTracker.sequenceOffset = (WebViewTracker.sequenceCounter + 5) % 128;
                    return;
                }
            }
            else if (this.sessionsByView.containsKey(webView)) {
                WebViewTracker.sequenceOffset = (WebViewTracker.sequenceCounter + 5) % 128;
                return;
            }
            // The session is created with a decoded name string.
            final WebViewSession create = WebViewSession.create(webView, decryptString(new int[0], 9 - (KeyEvent.getMaxKeyCode() >> 16)).intern());
            if (this.currentSession == null) {
                this.currentSession = create;
                WebViewTracker.sequenceCounter = (WebViewTracker.sequenceOffset + 5) % 128;
            }
            this.sessionsByView.put(webView, create);
            final LayoutListener listener = this.createListener();
            this.listeners.add(listener);
            create.addListener(listener);
            this.trackView(webView);
            // Subscribing last means layout callbacks only ever arrive for a view whose session
            // and listener are already in place.
            webView.addOnLayoutChangeListener(this);
        }
        WebViewTracker.sequenceOffset = (WebViewTracker.sequenceCounter + 5) % 128;
    }

    /**
     * Returns the current session's view, or null when there is no current session.
     */
    public final WebView getCurrentView() {
        final WebViewSession currentSession = this.currentSession;
        if (currentSession != null) {
            WebViewTracker.sequenceCounter = (WebViewTracker.sequenceOffset + 69) % 128;
            final WebView view = currentSession.getView();
            final int n = WebViewTracker.sequenceOffset + 93;
            WebViewTracker.sequenceCounter = n % 128;
            if (n % 2 == 0) {
                final int trap = 57 / 0;
            }
            return view;
        }
        WebViewTracker.sequenceCounter = (WebViewTracker.sequenceOffset + 3) % 128;
        return null;
    }

    /**
     * A null list is ignored. Each element goes through addView, so nulls and duplicates in the
     * list are skipped one by one.
     */
    public final void addViews(final List<WebView> list) {
        final int n = WebViewTracker.sequenceOffset + 47;
        WebViewTracker.sequenceCounter = n % 128;
        if (n % 2 == 0) {
            throw null;
        }
        if (list != null) {
            final Iterator<WebView> iterator = list.iterator();
            WebViewTracker.sequenceOffset = (WebViewTracker.sequenceCounter + 65) % 128;
            while (iterator.hasNext()) {
                WebViewTracker.sequenceOffset = (WebViewTracker.sequenceCounter + 37) % 128;
                this.addView(iterator.next());
            }
        }
    }

    public final void setTag(final String tag) {
        final int n = WebViewTracker.sequenceOffset + 97;
        final int sequenceCounter = WebViewTracker.sequenceCounter = n % 128;
        this.tag = tag;
        WebViewTracker.sequenceOffset = (sequenceCounter + 75) % 128;
    }

    /**
     * The argument is not used; every caller gets the same tag set by setTag, or null before any
     * call.
     */
    @Override
    public final String getTag(final Object o) {
        final int n = WebViewTracker.sequenceCounter + 43;
        WebViewTracker.sequenceOffset = n % 128;
        final String tag = this.tag;
        if (n % 2 != 0) {
            final int trap = 34 / 0;
        }
        return tag;
    }

    /**
     * Writes the window-attached flag first, then lets the base class add the rest of the report
     * for this view and data.
     */
    public final void fillReport(final JSONObject jsonObject, final WebView webView, final T t) {
        WebViewTracker.sequenceOffset = (WebViewTracker.sequenceCounter + 101) % 128;
        putWindowAttached(jsonObject, webView);
        super.addReport(jsonObject, webView, t);
        final int n = WebViewTracker.sequenceCounter + 61;
        WebViewTracker.sequenceOffset = n % 128;
        if (n % 2 != 0) {
            final int trap = 39 / 0;
        }
    }

    @Override
    public final void buildReport(final JSONObject jsonObject, final Object view, final Object data) {
        WebViewTracker.sequenceOffset = (WebViewTracker.sequenceCounter + 47) % 128;
        this.addViewReport(jsonObject, (WebView) view, (T) data);
        final int n = WebViewTracker.sequenceCounter + 19;
        WebViewTracker.sequenceOffset = n % 128;
        if (n % 2 != 0) {
            ((WebViewTracker) null).superHashCode();
            throw null;
        }
    }

    @Override
    public final void addReport(final JSONObject jsonObject, final Object view, final Object data) {
        WebViewTracker.sequenceOffset = (WebViewTracker.sequenceCounter + 35) % 128;
        this.fillReport(jsonObject, (WebView) view, (T) data);
        WebViewTracker.sequenceCounter = (WebViewTracker.sequenceOffset + 27) % 128;
    }

    /**
     * A view with a window token counts as attached. For example, a view not yet added to a window
     * has a null token and gets false. With a null view the key is left out entirely.
     */
    private static void putWindowAttached(final JSONObject jsonObject, final WebView webView) {
        boolean attached = true;
        final int n = WebViewTracker.sequenceOffset + 1;
        final int sequenceCounter = WebViewTracker.sequenceCounter = n % 128;
        if (webView != null) {
            WebViewTracker.sequenceOffset = (sequenceCounter + 1) % 128;
            final IBinder windowToken = webView.getWindowToken();
            if (windowToken != null) {
                WebViewTracker.sequenceOffset = (WebViewTracker.sequenceCounter + 65) % 128;
            }
            else {
                WebViewTracker.sequenceOffset = (WebViewTracker.sequenceCounter + 61) % 128;
                attached = false;
            }
            try {
                jsonObject.put(ReportKeys.KEY_WINDOW_ATTACHED, attached);
            }
            catch (JSONException ex) {
                // the report goes on without the flag
            }
        }
    }

    /**
     * Hands the view to the TrackerConfig built in init; calling it before init fails on a null
     * config.
     */
    private void releaseView(final WebView webView) {
        final int n = WebViewTracker.sequenceCounter + 121;
        WebViewTracker.sequenceOffset = n % 128;
        final int mode = n % 2;
        this.config.handleView(webView);
        if (mode != 0) {
            throw null;
        }
    }

    /**
     * Every stored listener is removed from every session, not only its own, because listeners are
     * not kept per view. After the loops the tracker is empty and the next addView sets a new
     * current session.
     */
    public final void clear() {
        final Iterator<WebView> iterator = this.sessionsByView.keySet().iterator();
        while (iterator.hasNext()) {
            WebViewTracker.sequenceOffset = (WebViewTracker.sequenceCounter + 63) % 128;
            final WebView webView = iterator.next();
            webView.removeOnLayoutChangeListener(this);
            final WebViewSession webViewSession = this.sessionsByView.get(webView);
            final Iterator<LayoutListener> iterator2 = this.listeners.iterator();
            while (iterator2.hasNext()) {
                final int n = WebViewTracker.sequenceCounter + 71;
                WebViewTracker.sequenceOffset = n % 128;
                if (n % 2 != 0) {
                    webViewSession.removeListener(iterator2.next());
                    ((WebViewTracker) null).superHashCode();
                    throw null;
                }
                webViewSession.removeListener(iterator2.next());
            }
        }
        this.listeners.clear();
        this.currentSession = null;
        this.sessionsByView.clear();
    }

    /**
     * Lets other classes in the package read the whitelist; the list is returned as is, not
     * copied.
     */
    static List<String> getWhitelistStatic(final WebViewTracker webViewTracker) {
        final int sequenceOffset = WebViewTracker.sequenceOffset;
        WebViewTracker.sequenceCounter = (sequenceOffset + 107) % 128;
        final List<String> list = webViewTracker.whitelist;
        final int n = sequenceOffset + 39;
        WebViewTracker.sequenceCounter = n % 128;
        if (n % 2 == 0) {
            throw null;
        }
        return list;
    }

    static boolean getActiveStatic(final WebViewTracker webViewTracker) {
        final int n = WebViewTracker.sequenceOffset + 9;
        WebViewTracker.sequenceCounter = n % 128;
        final boolean active = webViewTracker.active;
        if (n % 2 == 0) {
            throw null;
        }
        return active;
    }

    /**
     * Re-checks a view from outside the class; the view must already be registered, as trackView
     * needs.
     */
    static void dispatchVisit(final WebViewTracker webViewTracker, final WebView webView) {
        WebViewTracker.sequenceCounter = (WebViewTracker.sequenceOffset + 101) % 128;
        webViewTracker.trackView(webView);
        final int n = WebViewTracker.sequenceCounter + 85;
        WebViewTracker.sequenceOffset = n % 128;
        if (n % 2 != 0) {
            throw null;
        }
    }

    static SessionData.State getStateStatic(final WebViewTracker webViewTracker) {
        WebViewTracker.sequenceOffset = (WebViewTracker.sequenceCounter + 107) % 128;
        final SessionData.State state = webViewTracker.getState();
        final int n = WebViewTracker.sequenceCounter + 21;
        WebViewTracker.sequenceOffset = n % 128;
        if (n % 2 != 0) {
            ((WebViewTracker) null).superHashCode();
            throw null;
        }
        return state;
    }

    /**
     * URL-decodes the text with a charset name produced by decryptString, then parses it as JSON.
     * Empty decoded text or any exception, including a parse error, is logged where thrown and
     * yields a new object from jsonObjectInit() instead.
     */
    private static JSONObject parseJson(final String s) {
        final int n = WebViewTracker.sequenceOffset + 81;
        WebViewTracker.sequenceCounter = n % 128;
        final int mode = n % 2;
        parsed: {
            JSONObject jsonObject;
            try {
                String decode;
                if (mode == 0) {
                    final float length = PointF.length(2.0F, 2.0F);
                    decode = URLDecoder.decode(s, decryptString(new int[0], 2 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern());
                }
                else {
                    final float length = PointF.length(0.0F, 0.0F);
                    decode = URLDecoder.decode(s, decryptString(new int[0], (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5).intern());
                }
                if (TextUtils.isEmpty(decode)) {
                    break parsed;
                }
                jsonObject = IronSourceNetworkBridge.jsonObjectInit(decode);
            }
            catch (Exception ex) {
                Logger.error(decryptString(new int[0], View.getDefaultSize(0, 0) + 16).intern(), decryptString(new int[0], 18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), ex);
                break parsed;
            }
            WebViewTracker.sequenceCounter = (WebViewTracker.sequenceOffset + 13) % 128;
            return jsonObject;
        }
        return IronSourceNetworkBridge.jsonObjectInit();
    }

    /**
     * Package entry point for parseJson.
     */
    static JSONObject parseJsonStatic(final String s) {
        WebViewTracker.sequenceOffset = (WebViewTracker.sequenceCounter + 13) % 128;
        final JSONObject jsonObject = parseJson(s);
        final int n = WebViewTracker.sequenceOffset + 87;
        WebViewTracker.sequenceCounter = n % 128;
        if (n % 2 == 0) {
            ((WebViewTracker) null).superHashCode();
            throw null;
        }
        return jsonObject;
    }

    // Decodes an obfuscated string and keeps the first i characters.
    private static String decryptString(final int[] array, final int i) {
        // The index and the two halves live in CipherState statics, so the lock keeps two threads
        // from sharing them mid-decode.
        synchronized (CipherState.LOCK) {
            final char[] array2 = new char[4];
            final char[] data = new char[array.length << 1];
            // Works on a copy so the static cipherKey array is not changed by round().
            final int[] roundKeys = WebViewTracker.cipherKey.clone();
            // Each pair of ints is split into two 32-bit halves, then runs 16 rounds of key XOR,
            // mix and swap. After one last swap, key 16 and key 17 are XORed in, and the result is
            // written out as four chars.
            for (CipherState.index = 0; CipherState.index < array.length; CipherState.index += 2) {
                final char[] array3 = array2;
                final int n = 0;
                final int[] array4 = array;
                final int index = CipherState.index;
                array3[n] = (char)(array4[index] >> 16);
                final char[] array5 = array2;
                final int n2 = 1;
                final int index2 = CipherState.index;
                array5[n2] = (char)array[index2];
                array2[2] = (char)(array[index2 + 1] >> 16);
                array2[3] = (char)array[index2 + 1];
                CipherState.left = (array2[0] << 16) + array2[1];
                CipherState.right = (array2[2] << 16) + array2[3];
                CipherState.round(roundKeys);
                for (int j = 0; j < 16; ++j) {
                    CipherState.right = CipherState.mix(CipherState.left ^= roundKeys[j]) ^ CipherState.right;
                    final int left = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = left;
                }
                final int left2 = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = left2;
                CipherState.right ^= roundKeys[16];
                CipherState.left ^= roundKeys[17];
                final int n3 = CipherState.left;
                final int n4 = CipherState.right;
                array2[0] = (char)(CipherState.left >>> 16);
                array2[1] = (char)CipherState.left;
                array2[2] = (char)(CipherState.right >>> 16);
                array2[3] = (char)CipherState.right;
                CipherState.round(roundKeys);
                data[CipherState.index << 1] = array2[0];
                data[(CipherState.index << 1) + 1] = array2[1];
                data[(CipherState.index << 1) + 2] = array2[2];
                data[(CipherState.index << 1) + 3] = array2[3];
            }
            return new String(data, 0, i);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
