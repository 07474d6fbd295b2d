package hk.taldazo.vanke.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import hk.taldazo.vanke.MessageService;
import hk.taldazo.vanke.R;
import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.Wait;
import hk.taldazo.vanke.network.VankeApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import standin.ImServer;
import standin.VankeServer;

/** The warning after being logged in elsewhere (told by the IM server): go home or log in again. */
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

	@Test
	public void aLoginFromAnotherDeviceWarnsTheAppLoggedInBefore() {
		VankeServer.reset();
		ImServer.reset();
		Screens.giveTheDeviceAnId();
		VankeClubApplication app = Screens.login("13900000021");
		ServiceController<MessageService> service = Robolectric.buildService(MessageService.class).create();
		Wait.until(() -> ImServer.online("13900000021"));

		VankeApi.getInstance().login("13900000021", "secret8", "device-2");
		Wait.until(() -> shadowOf(app).peekNextStartedActivity() != null);
		assertEquals(WarnDialogActivity.class.getName(), Screens.target(shadowOf(app).getNextStartedActivity()));
		assertEquals(0, app.getLoginState());
		// not kept: a later login gets no unread message
		assertEquals(0, ImServer.messages().size());
		service.destroy();
	}
}
