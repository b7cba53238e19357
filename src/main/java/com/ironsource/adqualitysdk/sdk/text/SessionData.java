package com.ironsource.adqualitysdk.sdk.text;

/** A tracked WebView's session data. */
final class SessionData {
    enum State {
        ACTIVE,
        RELEASED
    }
}
