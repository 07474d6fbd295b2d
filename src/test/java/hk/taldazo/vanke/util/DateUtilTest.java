package hk.taldazo.vanke.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.sql.Timestamp;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateUtilTest {

	/** Stored times are written by format and read back by toTimestamp (rows, MessageRecord, sorting). */
	@Test
	public void formatsAndParsesStoredTimes() {
		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.set(2015, Calendar.MARCH, 7, 9, 5, 30);
		Timestamp time = new Timestamp(cal.getTimeInMillis());
		assertEquals("2015-03-07 09:05:30", DateUtil.format(time));
		assertEquals("2015-03-07", DateUtil.format(time, "yyyy-MM-dd"));
		assertEquals("2015-03-07 09:05", DateUtil.format(time, "yyyy-MM-dd HH:mm"));
		assertEquals(time, DateUtil.toTimestamp("2015-03-07 09:05:30"));
		assertNull(DateUtil.format(null));

		// callers test for null to fall back (ChatAdapter headers, MessageRecord and Message2 sorting)
		assertNull(DateUtil.toTimestamp(null));
		assertNull(DateUtil.toTimestamp("null"));
		assertNull(DateUtil.toTimestamp("09:05"));

		// InformMessageHandler hands format's text to TextUtil's relative time
		assertEquals("刚刚", TextUtil.formatRelativeTime(DateUtil.format(new Timestamp(System.currentTimeMillis()))));
		assertEquals("2015-03-07", TextUtil.formatRelativeTime(DateUtil.format(time)));
	}

	@Test
	public void showsAndHidesTheKeyboard() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		EditText edit = new EditText(activity);
		activity.setContentView(edit);
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

		DateUtil.showKeyboard(activity, edit);
		assertTrue(shadowOf(imm).isSoftInputVisible());
		assertTrue(edit.hasFocus());
		DateUtil.hideKeyboard(activity);
		assertFalse(shadowOf(imm).isSoftInputVisible());
	}
}
