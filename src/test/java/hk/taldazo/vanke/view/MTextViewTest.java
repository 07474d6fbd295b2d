package hk.taldazo.vanke.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Notices and reviews lay text and emoji pictures out in lines. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MTextViewTest {

	private static int heightAt(MTextView view, int width) {
		view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		return view.getMeasuredHeight();
	}

	@Test
	public void wrapsTextAndFitsPicturesIntoLines() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		MTextView view = new MTextView(activity, null);
		view.setContent("hello world hello world hello world");
		int oneLine = heightAt(view, 2000);
		assertTrue(heightAt(view, 100) >= 3 * oneLine);

		// A picture taller than the text makes its line that tall.
		SpannableString text = new SpannableString("ab");
		text.setSpan(new ImageSpan(activity, Bitmap.createBitmap(10, 3 * oneLine, Bitmap.Config.ARGB_8888)),
				1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		view.setContent(text);
		assertEquals(3 * oneLine, heightAt(view, 2000));
		assertEquals("ab", view.getText().toString());
	}
}
