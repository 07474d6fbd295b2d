/*
 * String helpers for blank checks, regex validation of phone numbers, names, passwords and codes,
 * and relative-time labels for timestamps. The format and pattern fields are static and shared by
 * every caller; formatRelativeTime parses with dateTimeFormat.
 */
package hk.taldazo.vanke.util;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TextUtil {

	public static final DecimalFormat integerFormat = new DecimalFormat("0");
	public static final DecimalFormat twoDecimalFormat = new DecimalFormat("0.00");
	public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
	public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

	public static final Pattern mobilePattern = Pattern.compile("^(?:(?:13[0-9])|(?:15[^4,\\D])|(?:18[0,5-9]))\\d{8}$");

	public static boolean isNotBlank(String text) {
		return !isBlank(text);
	}

	public static boolean matchesDigitLength(String text, int minLength, int maxLength) {
		// Builds a new pattern on each call. text must be non-null and minLength no greater than
		// maxLength; for example, 4 and 6 give ^[0-9]{4,6}$.
		Pattern p = Pattern.compile("^[0-9]{" + minLength + "," + maxLength + "}$");
		return p.matcher(text).matches();
	}

	public static boolean isBlank(String text) {
		// Null and empty count as blank, as does any string made only of whitespace characters.
		if (!isEmpty(text)) {
			for (int i = 0; i < text.length(); i++) {
				if (!Character.isWhitespace(text.charAt(i))) {
					return false;
				}
			}
		}
		return true;
	}

	public static boolean isEmpty(String text) {
		return text == null || text.length() == 0;
	}
	
	/**
	 * 获取显示日期对应格式
	 * @param value
	 * @return
	 */
	public static String formatRelativeTime(String value) {
		try {
			Calendar calSource = Calendar.getInstance();
			// value must be in yyyy-MM-dd HH:mm:ss form; a parse failure or any other exception
			// returns value unchanged.
			calSource.setTime(dateTimeFormat.parse(value));
			Calendar calNow = Calendar.getInstance();
			calNow.setTime(new Date());
			// The source time is pushed forward in steps and compared with now. Within 1 hour
			// gives minutes, within 24 hours gives hours, within 48 hours gives the yesterday
			// label, and anything older gives the date part. A future time yields negative minutes
			// and so the just-now label.
			calSource.add(Calendar.HOUR, 1);
			if (calSource.after(calNow)) {
				// 最近1小时
				calSource.add(Calendar.HOUR, -1);
				int minutes = (int) ((calNow.getTimeInMillis() - calSource.getTimeInMillis()) / (60 * 1000));
				if (minutes <= 10) {
					return "刚刚";
				} else {
					// For example, posted at 10:00 with now at 10:25 gives 25 minutes, past the
					// 10-minute cutoff, so the result is 25 followed by the minutes suffix.
					return ((calNow.getTimeInMillis() - calSource.getTimeInMillis()) / (60 * 1000)) + "分钟前";
				}
			}
			calSource.add(Calendar.HOUR, 23);
			if (calSource.after(calNow)) {
				// 1小时以外
				calSource.add(Calendar.HOUR, -24);
				// Integer division truncates: posted at 10:00 with now at 15:30 gives 5 hours.
				return ((calNow.getTimeInMillis() - calSource.getTimeInMillis()) / (60 * 60 * 1000)) + "小时前";
			}
			calSource.add(Calendar.DAY_OF_MONTH, 1);
			if (calSource.after(calNow)) {
				// 1天以外
				calSource.add(Calendar.HOUR, -24);
				calSource.add(Calendar.DAY_OF_MONTH, -1);
				// This covers the window from 24 to 48 hours ago, not the calendar day before.
				return "昨天";
			} else {
				// 更早的日期
				return value.subSequence(0, 10).toString();
			}
		} catch (Exception ex) {
			return value;
		}
	}

	/**
	 * 手机
	 * @param str
	 * @return
	 */
	public static boolean isMobile(String str) {
		// Accepts only an 11-character string starting with 1; str must be non-null.
		Pattern p = Pattern.compile("^1[3|5|7|8|][0-9]{9}$");
		Matcher m = p.matcher(str);
		return m.matches();
	}

	/**
	 * 固定电话或手机
	 * @param str
	 * @return
	 */
	public static boolean isPhone(String str) {
		// matches() needs the whole string to fit one branch: a landline with a leading 0 and a 2
		// or 3 digit area code, a bare 7 or 8 digit number, or the mobile form. For example,
		// 01012345678 is 0, then 10, then 8 digits.
		return Pattern.compile("(0(\\d{2,3})?\\d{7,8})$|\\d{7,8}|(1[3|5|7|8|][0-9]{9})").matcher(str).matches();
	}

	public static boolean isValidUsername(String username) {
		// 3 to 20 letters, digits or CJK ideographs in the range U+4E00 to U+9FA5.
		return Pattern.compile("^[A-Za-z0-9\u4e00-\u9fa5]{3,20}$").matcher(username).matches();
	}
	
	public static boolean isValidName(String name) {
		// 2 to 20 letters, CJK ideographs or dots; digits are rejected.
		return Pattern.compile("^[A-Za-z\u4e00-\u9fa5\\.]{2,20}$").matcher(name).matches();
	}

	public static boolean isValidPassword(String password) {
		// 6 to 20 ASCII letters or digits, with no other characters.
		return Pattern.compile("^[A-Za-z0-9]{6,20}$").matcher(password).matches();
	}

	public static boolean isValidCode(String code) {
		return matchesDigitLength(code, 4, 6);
	}

	public static String removeLineBreaks(String text) {
		if (text != null) {
			text = text.trim();
			// Trims first, then removes every CR and LF anywhere in the text; null is returned as
			// is.
			text = text.replaceAll("\r|\n", "");
		}
		return text;
	}

	public static String emptyIfBlank(String value) {
		// Non-blank values are returned untrimmed.
		return !TextUtil.isNotBlank(value) ? "" : value;
	}
}
