package com.kp.org.parrs.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Reads and prints the dates of the message.
 */
public class ParrsUtil {
	private static final String TIMESTAMP_PATTERN = "yyyyMMddHHmmss";
	private static final String PRINT_PATTERN = "yyyy-MM-dd HH:mm";

	/**
	 * Reads an HL7 timestamp of whatever precision it carries, yyyy[MM[dd[HH[mm[ss]]]]]. Null,
	 * empty or unreadable text gives null.
	 */
	public static Calendar convertStringToDate(String timestamp) {
		if (timestamp == null || timestamp.length() < 4
				|| timestamp.length() > TIMESTAMP_PATTERN.length()
				|| timestamp.length() % 2 != 0) {
			return null;
		}
		SimpleDateFormat format = new SimpleDateFormat(TIMESTAMP_PATTERN.substring(0,
				timestamp.length()));
		format.setLenient(false);
		ParsePosition position = new ParsePosition(0);
		Date date = format.parse(timestamp, position);
		if (date == null || position.getIndex() != timestamp.length()) {
			return null;
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		return calendar;
	}

	/**
	 * The text printed for a date; null gives null.
	 */
	public static String dateFormat(Calendar calendar) {
		if (calendar == null) {
			return null;
		}
		return new SimpleDateFormat(PRINT_PATTERN).format(calendar.getTime());
	}
}
