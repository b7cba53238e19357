package com.ironsource.adqualitysdk.sdk.text;

/** The clock that HttpRequester times its calls with. */
final class TimeUtils {
    static long now() {
        return System.currentTimeMillis();
    }
}
