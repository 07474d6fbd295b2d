package hk.taldazo.vanke.util;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期格式转换, 以及软键盘的显示和隐藏
 * 
 * Stored times (message and dialogue rows, MessageRecord fields) use the text form
 * yyyy-MM-dd HH:mm:ss, the same form SQLite's datetime() writes, so format and toTimestamp read
 * each other's output and the table defaults.
 */
public final class DateUtil {

	private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

	/**
	 * 按指定格式输出
	 */
	public static String format(Timestamp time, String pattern) {
		return new SimpleDateFormat(pattern).format(time);
	}

	/**
	 * yyyy-MM-dd HH:mm:ss; null for a null date.
	 */
	public static String format(Date date) {
		if (date == null) {
			return null;
		}
		return new SimpleDateFormat(DATE_TIME_PATTERN).format(date);
	}

	/**
	 * Reads yyyy-MM-dd HH:mm:ss. Returns null for null or text in another form.
	 */
	public static Timestamp toTimestamp(String text) {
		if (text == null) {
			return null;
		}
		try {
			return new Timestamp(new SimpleDateFormat(DATE_TIME_PATTERN).parse(text).getTime());
		} catch (ParseException e) {
			return null;
		}
	}

	/**
	 * 隐藏软键盘
	 */
	public static void hideKeyboard(Activity activity) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
	}

	/**
	 * 显示软键盘, 输入焦点放到editText上
	 */
	public static void showKeyboard(Activity activity, EditText editText) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		editText.requestFocus();
		imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
	}
}
