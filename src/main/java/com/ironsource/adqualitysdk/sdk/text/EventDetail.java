/*
 * Wraps an int detail code; fromValue makes a new instance on each call, and getValue returns the
 * int boxed.
 */
package com.ironsource.adqualitysdk.sdk.text;

/** An ad event's detail code. */
final class EventDetail {
    private final int value;

    private EventDetail(int value) {
        this.value = value;
    }

    static EventDetail fromValue(int value) {
        return new EventDetail(value);
    }

    Integer getValue() {
        return value;
    }
}
