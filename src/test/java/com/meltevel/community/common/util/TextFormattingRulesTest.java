/*
 * Plain JUnit checks, with no Android runtime, of DateUtils2's formatting, parsing, time spans and
 * weekday names and of StringUtils' empty, equals and join rules. Dates are built in local time,
 * so the expected strings hold in any time zone.
 */
package com.meltevel.community.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

/** The date and string rules that list rows and detail screens show their texts with. */
public class TextFormattingRulesTest {

    /**
     * Month is 1-based; clear() zeroes seconds and milliseconds so parse results compare equal.
     */
    private static Date date(int y, int m, int d, int h, int min) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, d, h, min);
        return c.getTime();
    }

    /**
     * A null date must format as an empty string, and parsing the formatted text must give back
     * the same instant.
     */
    @Test
    public void datesFormatAndParseInTheScreensPatterns() {
        Date d = date(2025, 3, 7, 9, 5);
        assertEquals("2025-03-07 09:05", DateUtils2.format(d, "yyyy-MM-dd HH:mm"));
        assertEquals("2025年03月07日", DateUtils2.format(d.getTime(), "yyyy年MM月dd日"));
        assertEquals("2025-03-07", DateUtils2.formatDate(d));
        assertEquals("2025-03-07 09:05", DateUtils2.formatDateTime(d.getTime()));
        assertEquals("", DateUtils2.format((Date) null, "yyyy"));
        assertEquals(d, DateUtils2.parse("2025-03-07 09:05", "yyyy-MM-dd HH:mm"));
        assertEquals(d.getTime(), DateUtils2.string2Millis("2025-03-07 09:05", "yyyy-MM-dd HH:mm"));
    }

    /**
     * A pattern mismatch or null text gives null from parse; string2Millis reports failure as -1.
     */
    @Test
    public void textThatDoesNotParseGivesNullOrMinusOne() {
        assertNull(DateUtils2.parse("07/03/2025", "yyyy-MM-dd HH:mm"));
        assertNull(DateUtils2.parse(null, "yyyy-MM-dd"));
        assertEquals(-1, DateUtils2.string2Millis("", "yyyy-MM-dd HH:mm"));
    }

    /**
     * The span counts whole units regardless of order: from 7 March 00:00 to 9 March 12:00 is 60
     * hours, or 2.5 days, which counts as 2, and 23:59 within one day counts as 0.
     */
    @Test
    public void timeSpanCountsWholeUnitsInEitherOrder() {
        long day = 86400000L;
        // one day from 00:00 to 23:59 is still the same day: a range shown as one date
        assertEquals(0, DateUtils2.getTimeSpan(date(2025, 3, 7, 0, 0), date(2025, 3, 7, 23, 59), day));
        assertEquals(2, DateUtils2.getTimeSpan(date(2025, 3, 9, 12, 0), date(2025, 3, 7, 0, 0), day));
        assertEquals("星期五", DateUtils2.getWeek(date(2025, 3, 7, 9, 5)));
    }

    /**
     * isEmpty does not trim, so " " is not empty. equals compares CharSequence contents, and join
     * returns "" for an empty or null list.
     */
    @Test
    public void stringRules() {
        assertTrue(StringUtils.isEmpty(null));
        assertTrue(StringUtils.isEmpty(""));
        assertFalse(StringUtils.isEmpty(" "));
        assertTrue(StringUtils.equals(null, null));
        assertFalse(StringUtils.equals("a", null));
        assertTrue(StringUtils.equals(new StringBuilder("ab"), "ab"));
        assertEquals("A,B,C", StringUtils.join(Arrays.asList("A", "B", "C"), ","));
        assertEquals("", StringUtils.join(Collections.emptyList(), ","));
        assertEquals("", StringUtils.join(null, " / "));
    }
}
