package hk.taldazo.vanke.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import hk.taldazo.vanke.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The warning after being logged in elsewhere: go home or log in again. */
@RunWith(RobolectricTestRunner.class)
public class WarnDialogActivityTest {

	@Test
	public void theWarningLeadsToTheLoginOrHome() {
		WarnDialogActivity activity = Robolectric.buildActivity(WarnDialogActivity.class).setup().get();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.but_in_login).performClick();
		Intent login = shadowOf(activity).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
		assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		assertTrue(activity.isFinishing());

		WarnDialogActivity again = Robolectric.buildActivity(WarnDialogActivity.class).setup().get();
		ShadowDialog.getLatestDialog().findViewById(R.id.but_cancle).performClick();
		assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
		assertTrue(again.isFinishing());
	}
}
