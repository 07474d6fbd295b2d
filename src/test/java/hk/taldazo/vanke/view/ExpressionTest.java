package hk.taldazo.vanke.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.style.ImageSpan;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import hk.taldazo.vanke.util.EmojiUtils;

/** The emoji panel writes into the field it is attached to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExpressionTest {

	private Activity activity;
	private Expression expression;
	private EditText input;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		expression = new Expression(activity, null);
		input = new EditText(activity);
		expression.setEditText(input);
	}

	/** Taps the panel's cell with this id, as its grid pages do. */
	private void tap(long id) {
		new ExpressionItemClickListener(expression).onItemClick(null, null, (int) id, id);
	}

	@Test
	public void insertsTheEmojiAtTheCursor() {
		input.setText("ab");
		input.setSelection(1);
		tap(5);
		assertEquals("a" + EmojiUtils.formatIndex(5, 0) + "b", input.getText().toString());

		// Past the first delete key (id 20) the index is shifted back by one.
		input.setText("");
		tap(22);
		assertEquals(EmojiUtils.formatIndex(21, 0), input.getText().toString());
	}

	@Test
	public void deleteKeyRemovesAWholeEmojiOrOneCharacter() {
		input.setText("abcdef");
		// "cd" stands for one emoji, shown as a picture.
		input.getText().setSpan(new ImageSpan(activity, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)),
				2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		input.setSelection(4);
		tap(20);
		assertEquals("abef", input.getText().toString());

		input.setSelection(4);
		tap(41);
		assertEquals("abe", input.getText().toString());
	}
}
