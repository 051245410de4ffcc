package org.fenmero.namibia.utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Feed dates are stored as "yyyy-MM-dd HH:mm:ss" in UTC, so the text sorts by time.
 */
public class DateUtil {

	private static final String STORED_FORMAT = "yyyy-MM-dd HH:mm:ss";
	private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

	// RSS (RFC 822, weekday removed first) and Google's dates; "z" also reads "+0200"
	private static final String[] RFC822_FORMATS = {
		"d MMM yy HH:mm:ss z", "d MMM yy HH:mm z", "d MMM yy HH:mm:ss", "d MMM yy HH:mm" };

	// Atom and dc:date (ISO 8601, fractions removed and the zone written as "+0100" first)
	private static final String[] ISO8601_FORMATS = {
		"yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mmZ", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm",
		"yyyy-MM-dd" };

	/**
	 * Returns the feed date as stored text, or "" when it cannot be read.
	 */
	public static String parseDate(String date) {
		// date must not be null.
		String s = date.trim();
		String[] formats;

		if (s.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
			// "2014-03-05 08:30:15.123+01:00" becomes "2014-03-05T08:30:15+0100" and is stored as
			// "2014-03-05 07:30:15".
			s = s.replaceFirst("^(\\S{10}) ", "$1T")
					.replaceFirst("(:\\d{2})[.,]\\d+", "$1")
					.replaceFirst("\\s*Z$", "+0000")
					.replaceFirst("([+-]\\d{2}):?(\\d{2})$", "$1$2");
			formats = ISO8601_FORMATS;
		} else {
			// "Wed, 05 Mar 2014 08:30:15 +0100" becomes "05 Mar 2014 08:30:15 +0100" and is stored
			// as "2014-03-05 07:30:15"; a four-digit year still reads under "yy".
			s = s.replaceFirst("^[A-Za-z]+,?\\s+(?=\\d)", "")
					.replaceFirst("\\s+(UT|Z)$", " GMT")
					.replaceAll("\\s+", " ");
			formats = RFC822_FORMATS;
		}

		for (String format : formats) {
			// Locale.US so that month names such as "Mar" read the same whatever the device
			// language.
			SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
			sdf.setTimeZone(UTC);
			ParsePosition pos = new ParsePosition(0);
			Date d = sdf.parse(s, pos);
			// All of the text must be used. Longer formats come first, since a shorter one stops
			// early and fails this check.
			if (d != null && pos.getIndex() == s.length()) {
				SimpleDateFormat out = new SimpleDateFormat(STORED_FORMAT, Locale.US);
				out.setTimeZone(UTC);
				return out.format(d);
			}
		}
		return "";
	}

	/**
	 * Stored date to the date shown in an article, in the local time zone.
	 */
	public static String flipDateTime(String stored) throws ParseException {
		SimpleDateFormat in = new SimpleDateFormat(STORED_FORMAT, Locale.US);
		in.setTimeZone(UTC);
		// Throws ParseException on text not in the stored format, e.g. "".
		Date d = in.parse(stored.trim());
		// Shown in the device's locale and default time zone.
		return new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault()).format(d);
	}
}
