package hk.taldazo.vanke.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import hk.taldazo.vanke.R;

/** The confirmation dialogs act only on confirm. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogsTest {

	private Activity activity;
	private int actions;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@Test
	public void plusPostWarnFinishesTheFormOnlyOnConfirm() {
		PlusPostWarnDialog dialog = new PlusPostWarnDialog(activity, "leave?");
		dialog.show();
		assertEquals("leave?", ((TextView) dialog.findViewById(R.id.tv_dialog_plus_post_warm)).getText().toString());
		dialog.findViewById(R.id.but_cancle).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		dialog = new PlusPostWarnDialog(activity, null);
		dialog.show();
		assertEquals(activity.getString(R.string.tv_plus_post_msg),
				((TextView) dialog.findViewById(R.id.tv_dialog_plus_post_warm)).getText().toString());
		dialog.findViewById(R.id.but_confirm).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void confirmDialogRunsItsActionOnlyOnConfirm() {
		ActionListener action = new ActionListener() {
			@Override
			public void onAction() {
				actions++;
			}
		};
		ConfirmDialog dialog = new ConfirmDialog(activity, "", "verify?", "later", "go", action);
		dialog.show();
		assertEquals("later", ((TextView) dialog.findViewById(R.id.but_cancle)).getText().toString());
		dialog.findViewById(R.id.but_cancle).performClick();
		assertEquals(0, actions);

		dialog = new ConfirmDialog(activity, "", "verify?", "later", "go", action);
		dialog.show();
		dialog.findViewById(R.id.but_confirm).performClick();
		assertEquals(1, actions);
		assertFalse(dialog.isShowing());
	}
}
