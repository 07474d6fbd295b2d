package hk.taldazo.vanke.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import hk.taldazo.vanke.R;

/** The form fields of feedback, repair and review screens count what is typed and stop at their limit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditTextCountableTest {

	@Test
	public void countsAndLimitsTheContent() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		EditTextCountable field = new EditTextCountable(activity, Robolectric.buildAttributeSet()
				.addAttribute(android.R.attr.maxLength, "10").build());
		TextView countView = (TextView) field.findViewById(R.id.tv_countable_view);
		assertEquals("0/10", countView.getText().toString());

		field.getEditText().append("hello");
		assertEquals("hello", field.getContent().toString());
		assertEquals(5, field.getCount());
		assertEquals("5/10", countView.getText().toString());

		field.getEditText().append(" world, more");
		assertEquals("hello worl", field.getContent().toString());
		assertEquals("10/10", countView.getText().toString());

		field.setContent("");
		assertEquals("0/10", countView.getText().toString());
	}

	@Test
	public void limitDefaultsTo200() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		EditTextCountable field = new EditTextCountable(activity, null);
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < 250; i++) {
			s.append('x');
		}
		field.setContent(s.toString());
		assertEquals(200, field.getCount());
	}
}
