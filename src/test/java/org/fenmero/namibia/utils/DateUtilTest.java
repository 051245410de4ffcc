/*
 * Tests of DateUtil. parseDate turns RFC 822 and ISO 8601 feed dates into UTC text of the form
 * yyyy-MM-dd HH:mm:ss, or into an empty string when it cannot parse them. flipDateTime turns that
 * text back into local time for display.
 */
package org.fenmero.namibia.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateUtilTest {

	@Test
	public void feedDatesBecomeUtcText() {
		assertEquals("2024-06-14 18:00:00", DateUtil.parseDate("Fri, 14 Jun 2024 18:00:00 GMT"));
		// 00:30 at +0200 is 22:30 UTC on the day before, so the date moves back as well.
		// Fractional seconds, as in the next check but one, are dropped.
		assertEquals("2024-05-31 22:30:00", DateUtil.parseDate("Sat, 1 Jun 2024 00:30:00 +0200"));
		assertEquals("2024-06-14 16:00:00", DateUtil.parseDate("2024-06-14T16:00:00Z"));
		assertEquals("2024-06-14 16:00:00", DateUtil.parseDate("2024-06-14T17:00:00+01:00"));
		assertEquals("2024-06-14 16:00:05", DateUtil.parseDate("2024-06-14T16:00:05.123Z"));
		assertEquals("", DateUtil.parseDate("yesterday"));
		assertEquals("", DateUtil.parseDate("2024-06-14T16:00:00 tomorrow"));
	}

	@Test
	public void storedTextSortsByTimeAcrossFormats() {
		// The dates are listed in time order, so the fixed-width UTC text must sort as plain
		// strings in that same order. For example, 23:30 at -0300 becomes 02:30 of the next day.
		List<String> byTime = Arrays.asList("2024-06-14T03:00:00+02:00", "Fri, 14 Jun 2024 01:15:00 GMT",
				"Thu, 13 Jun 2024 23:30:00 -0300", "2024-06-14T09:00:00Z", "14 Jun 2024 10:00:00 +0000");
		List<String> stored = new ArrayList<String>();
		for (String date : byTime)
			stored.add(DateUtil.parseDate(date));
		List<String> sorted = new ArrayList<String>(stored);
		Collections.sort(sorted);
		assertEquals(stored, sorted);
		assertEquals("2024-06-14 02:30:00", stored.get(2));
	}

	@Test
	public void storedTextIsShownInLocalTime() throws Exception {
		// The default zone is restored in finally so that later tests keep their own zone.
		TimeZone zone = TimeZone.getDefault();
		try {
			TimeZone.setDefault(TimeZone.getTimeZone("Africa/Windhoek"));
			assertEquals("14 Jun 2024, 18:00", DateUtil.flipDateTime("2024-06-14 16:00:00"));
		} finally {
			TimeZone.setDefault(zone);
		}
		try {
			DateUtil.flipDateTime("Fri, 14 Jun 2024");
			fail("bad text shown");
		} catch (ParseException e) {
		}
	}
}
