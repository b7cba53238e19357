/*
 * Orders EventRecord objects by ascending sort key; the untyped compare casts both arguments to
 * EventRecord before comparing.
 */
package com.safedk.android.analytics.events;

import java.util.Comparator;

public class EventComparator implements Comparator {
    public int compareEvents(EventRecord e1, EventRecord e2) {
        return (e1.getSortKey() > e2.getSortKey() ? +1 : (e1.getSortKey() < e2.getSortKey() ? -1 : 0));
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareEvents((EventRecord) o1, (EventRecord) o2);
    }
}
