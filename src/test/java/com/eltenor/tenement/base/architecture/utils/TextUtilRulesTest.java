/*
 * Pins the text helpers of StringUtils and KeyboardUtil with fixed inputs. Covered are times from
 * seconds, empty and default text, mobile masking, joining, and number formatting and parsing,
 * including null, zero and unparsable input.
 */
package com.eltenor.tenement.base.architecture.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

/**
 * The text rules list screens show: server times (seconds), missing values, masked mobiles, joined
 * ids, and typed numbers.
 */
public class TextUtilRulesTest {

    @Test
    public void timesAreServerSecondsAndMissingTimesShowNothing() throws Exception {
        // The seconds come from parsing in the JVM's default time zone and dividing milliseconds
        // by 1000. The round trip back to the same text therefore relies on the formatter using
        // that zone as well.
        long seconds = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse("2023-05-06 07:08").getTime() / 1000;
        assertEquals("2023-05-06 07:08", StringUtils.formatTime(seconds));
        // formatDate takes an int; the cast keeps its value for second counts below 2^31, which
        // covers this date.
        assertEquals("2023-05-06", StringUtils.formatDate((int) seconds));
        assertEquals("", StringUtils.formatTime(null));
        // Zero counts as missing, like null, and gives empty text instead of a formatted time.
        assertEquals("", StringUtils.formatTime(0L));
        assertEquals("", StringUtils.formatDate(0));
    }

    @Test
    public void missingTextMobileAndJoinedIds() {
        assertEquals("", StringUtils.nullToEmpty(null));
        assertEquals("地址为空", StringUtils.defaultIfEmpty("", "地址为空"));
        // An 11-digit number keeps its first three and last four digits, while a shorter one like
        // 12345 comes back unmasked.
        assertEquals("138****5678", StringUtils.maskMobile("13812345678"));
        assertEquals("12345", StringUtils.maskMobile("12345"));
        assertEquals("3,7", StringUtils.join(Arrays.asList(3, 7), ','));
        assertEquals("", StringUtils.join(Collections.emptyList(), ','));
    }

    @Test
    public void numbersLoseTrailingZerosAndBadInputGivesNothing() {
        // 12.50 loses its trailing zero, and 1e3 prints as 1000 rather than in exponent form.
        assertEquals("12.5", KeyboardUtil.formatNumber(12.50));
        assertEquals("3", KeyboardUtil.formatNumber("3.000"));
        assertEquals("0", KeyboardUtil.formatNumber(0.0));
        assertEquals("1000", KeyboardUtil.formatNumber(1e3));
        assertEquals("", KeyboardUtil.formatNumber(null));
        assertEquals("", KeyboardUtil.formatNumber("abc"));
        assertEquals(Double.valueOf(8.25), KeyboardUtil.toDouble("8.25"));
        assertNull(KeyboardUtil.toDouble("x"));
        assertNull(KeyboardUtil.toDouble(null));
    }
}
