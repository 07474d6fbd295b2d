package hk.taldazo.vanke.ui;

import static hk.taldazo.vanke.ui.Screens.tap;
import static hk.taldazo.vanke.ui.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.Wait;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.VankeServer;

/** Change password: the old one must be right; the new one is what the automatic login sends next. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePasswordActivityTest {

	private static final String PHONE = "13800000001";

	private VankeClubApplication app;
	private UpdatePasswordActivity activity;

	@Before
	public void openAsLoggedIn() {
		VankeServer.reset();
		app = Screens.login(PHONE);
		activity = Robolectric.buildActivity(UpdatePasswordActivity.class).setup().get();
	}

	@AfterClass
	public static void stopServer() {
		VankeServer.stop();
	}

	@Test
	public void changesThePasswordAndShowsTheFinishStep() {
		type(activity, R.id.et_past_password, "secret8");
		type(activity, R.id.et_new_password, "newpass9");
		tap(activity, R.id.bt_update_password);

		Wait.until(() -> activity.finishLayout.getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, activity.updateLayout.getVisibility());
		assertEquals(PHONE, activity.finishAccountText.getText().toString());
		assertEquals("newpass9", Screens.account(PHONE).getString("password"));
		assertEquals("newpass9", app.preferences.getPassword(""));
	}

	@Test
	public void aWrongOldPasswordIsRefused() {
		type(activity, R.id.et_past_password, "secret7");
		type(activity, R.id.et_new_password, "newpass9");
		tap(activity, R.id.bt_update_password);

		Wait.run(300);
		assertEquals(activity.getString(R.string.msg_past_password_err), ShadowToast.getTextOfLatestToast());
		assertFalse(activity.finishLayout.getVisibility() == View.VISIBLE);
		assertEquals("secret8", Screens.account(PHONE).getString("password"));
	}
}
