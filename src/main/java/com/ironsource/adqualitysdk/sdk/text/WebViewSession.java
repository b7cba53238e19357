/*
 * Tracks one WebView with its tag, a state that starts ACTIVE and turns RELEASED, and the
 * listeners told of its page visits. Instances come only from create.
 */
package com.ironsource.adqualitysdk.sdk.text;

import android.webkit.WebView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** One tracked WebView: its state and the listeners told of its page visits. */
final class WebViewSession {
    private final WebView view;
    private final String tag;
    /**
     * Copy-on-write, so adding or removing a listener never disturbs a pass already walking the
     * list.
     */
    private final List<LayoutListener> listeners = new CopyOnWriteArrayList<>();
    private SessionData.State state = SessionData.State.ACTIVE;

    private WebViewSession(WebView view, String tag) {
        this.view = view;
        this.tag = tag;
    }

    static WebViewSession create(WebView view, String tag) {
        return new WebViewSession(view, tag);
    }

    boolean isActive() {
        return state == SessionData.State.ACTIVE;
    }

    /**
     * Only the state changes; the view and listeners stay, and no method here sets the state back
     * to ACTIVE.
     */
    void release() {
        state = SessionData.State.RELEASED;
    }

    SessionData.State getState() {
        return state;
    }

    WebView getView() {
        return view;
    }

    void addListener(LayoutListener listener) {
        listeners.add(listener);
    }

    void removeListener(LayoutListener listener) {
        listeners.remove(listener);
    }
}
