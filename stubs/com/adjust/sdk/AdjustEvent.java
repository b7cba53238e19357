package com.adjust.sdk;

/**
 * Part of a stand-in for the Adjust attribution SDK (an attribution service, not rebuilt):
 * an event to track, by its token.
 */
public class AdjustEvent {
    public final String eventToken;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }
}
