/*
 * Checks that EventComparator orders EventRecords by their sort key across the whole long range,
 * and that equal keys compare as zero.
 */
package com.safedk.android.analytics.events;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class EventComparatorTest {

    @Test
    public void sortsBySortKeyWithoutOverflow() {
        // Comparing by subtraction would wrap here: Long.MAX_VALUE minus Long.MIN_VALUE overflows
        // to -1, which would sort late before early.
        EventRecord late = new EventRecord(Long.MAX_VALUE);
        EventRecord early = new EventRecord(Long.MIN_VALUE);
        EventRecord middle = new EventRecord(5);
        EventRecord same = new EventRecord(5);
        List<EventRecord> events = new ArrayList<>(Arrays.asList(late, middle, early, same));
        events.sort(new EventComparator());
        // middle stays before same because List.sort is stable and the two compare equal.
        assertEquals(Arrays.asList(early, middle, same, late), events);
        assertEquals(0, new EventComparator().compare(middle, same));
    }
}
