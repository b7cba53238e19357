package com.safedk.android.analytics.events;

/** Stand-in for the SafeDK SDK class of this name; SafeDK is not rebuilt here. An event with the key it sorts by. */
public class EventRecord {
    private final long sortKey;

    public EventRecord(long sortKey) {
        this.sortKey = sortKey;
    }

    public long getSortKey() {
        return sortKey;
    }
}
