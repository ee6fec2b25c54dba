package com.moengage.core;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Utilities for formatting Dates according to ISO 8601.
 */
public final class ISO8601Utils {

	/**
	 * GMT keeps the fields in UTC, which the trailing 'Z' claims.
	 */
	public static final TimeZone GMT = TimeZone.getTimeZone("GMT");

	/**
	 * @param date a date object
	 * @return a string storing the ISO8601 representation of the passed date
	 */
	public static String format(Date date) {
		// A Gregorian calendar with Locale.US gives the same fields whatever the device locale.
		Calendar calendar = new GregorianCalendar(GMT, Locale.US);
		calendar.setTime(date);

		// estimate capacity of buffer as close as we can (yeah, that's pretty ugly but works as expected)
		int capacity = "yyyy-MM-ddThh:mm:ss.sssZ".length();

		StringBuilder formatted = new StringBuilder(capacity);
		padInt(formatted, calendar.get(Calendar.YEAR), "yyyy".length());
		formatted.append('-');
		// Calendar months are zero-based, so January becomes 01.
		padInt(formatted, calendar.get(Calendar.MONTH) + 1, "MM".length());
		formatted.append('-');
		padInt(formatted, calendar.get(Calendar.DAY_OF_MONTH), "dd".length());
		formatted.append('T');
		padInt(formatted, calendar.get(Calendar.HOUR_OF_DAY), "hh".length());
		formatted.append(':');
		padInt(formatted, calendar.get(Calendar.MINUTE), "mm".length());
		formatted.append(':');
		padInt(formatted, calendar.get(Calendar.SECOND), "ss".length());
		formatted.append('.');
		padInt(formatted, calendar.get(Calendar.MILLISECOND), "sss".length());
		formatted.append('Z');

		return formatted.toString();
	}

	/**
	 * Zero pad a number to a specified length
	 *
	 * @param buffer buffer to use for padding
	 * @param value  the integer value to pad if necessary.
	 * @param length the length of the string we should zero pad
	 */
	public static void padInt(StringBuilder buffer, int value, int length) {
		String strValue = Integer.toString(value);
		// Pads only when shorter and never truncates: 7 with length 3 gives "007", 12345 with
		// length 4 gives "12345".
		for (int i = length - strValue.length(); i > 0; i--) {
			buffer.append('0');
		}
		buffer.append(strValue);
	}
}
