/*
 * Formats a Date in one of three patterns, chosen by comparing it with the current calendar: the
 * same calendar day, the same year, or any other date. The three formatters are built once in the
 * constructor and reused by every formatDate call.
 */
package hk.taldazo.vanke.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期转换
 * 
 */
public final class DateFormatter {

	private SimpleDateFormat thisYearFormat;

	private SimpleDateFormat fullFormat;

	private SimpleDateFormat todayFormat;

	private final String tag = "DateUtils";

	public DateFormatter() {
		todayFormat = new SimpleDateFormat("");
		thisYearFormat = new SimpleDateFormat("");
		fullFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	}

	/**
	 * 日期格式转换，按今天、今年和其他年份分别格式化
	 * 
	 * @param date
	 * @return
	 */
	public final String formatDate(Date date) {
		Calendar calendar1 = Calendar.getInstance();
		Calendar calendar2 = Calendar.getInstance();
		calendar2.add(Calendar.DAY_OF_MONTH, -1);
		// Date.getYear counts from 1900 while getMonth counts from 0, as Calendar.MONTH does, so
		// only the year needs the 1900 offset; e.g. the year 2024 gives getYear 124.
		if (calendar1.get(Calendar.YEAR) == date.getYear() + 1900
				&& calendar1.get(Calendar.MONTH) == date.getMonth()
				&& calendar1.get(Calendar.DAY_OF_MONTH) == date.getDate()) {
			return todayFormat.format(date);
		}
		if (calendar1.get(Calendar.YEAR) == date.getYear() + 1900) {
			return thisYearFormat.format(date);
		} else {
			return fullFormat.format(date);
		}
	}
}
