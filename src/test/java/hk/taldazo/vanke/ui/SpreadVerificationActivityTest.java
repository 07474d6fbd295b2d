package hk.taldazo.vanke.ui;

import static hk.taldazo.vanke.ui.Screens.tap;
import static hk.taldazo.vanke.ui.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.Wait;

import com.alibaba.fastjson.JSONObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.VankeServer;

/** Account verification: binds the logged-in account to a phone checked by SMS, with a new password. */
@RunWith(RobolectricTestRunner.class)
public class SpreadVerificationActivityTest {

	private static final String PHONE = "13800000005";

	private VankeClubApplication app;
	private SpreadVerificationActivity activity;

	@Before
	public void openAsLoggedIn() {
		VankeServer.reset();
		app = Screens.login("13900000011");
		activity = Robolectric.buildActivity(SpreadVerificationActivity.class).setup().get();
	}

	@AfterClass
	public static void stopServer() {
		VankeServer.stop();
	}

	/** Gets a code for PHONE, checks it, binds PHONE with the password bound123. */
	private void bind() {
		type(activity, R.id.et_telnumber, PHONE);
		tap(activity, R.id.bt_get_code);
		Wait.until(() -> activity.getCodeMessageLayout.getVisibility() == View.VISIBLE);
		type(activity, R.id.et_code, VankeServer.authCode(PHONE));
		tap(activity, R.id.bt_verifica);
		Wait.until(() -> activity.spreadLayout.getVisibility() == View.VISIBLE);
		type(activity, R.id.et_password, "bound123");
		tap(activity, R.id.bt_spread);
		Wait.until(() -> activity.finishLayout.getVisibility() == View.VISIBLE);
	}

	@Test
	public void bindsThePhone() {
		bind();
		JSONObject account = Screens.account(PHONE);
		assertEquals(app.getUserToken(), account.getString("userId"));
		assertEquals("bound123", account.getString("password"));
		assertEquals(PHONE, app.getLoginInfo().getTelnumber());
		assertEquals("bound123", app.preferences.getPassword(""));
	}

	@Test
	public void theSeedsSystemMadeAccountIsPromptedAtHomeAfterTheLauncherAndBindsAPhone() {
		app.preferences.setUserName("30200001");
		app.preferences.setPassword("zheng302");
		LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
		Wait.until(() -> "30200001".equals(app.getUserAccount()));
		Wait.untilLater(() -> shadowOf(launcher).peekNextStartedActivity() != null);
		Intent next = Screens.next(launcher);
		assertEquals(HomeActivity.class.getName(), Screens.target(next));
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
		ShadowDialog.getLatestDialog().findViewById(R.id.but_confirm).performClick();
		activity = Robolectric.buildActivity(SpreadVerificationActivity.class, Screens.next(home)).setup().get();

		bind();
		JSONObject account = Screens.account(PHONE);
		assertEquals("30200001", account.getString("userId"));
		assertEquals("bound123", account.getString("password"));
	}

	@Test
	public void aMalformedPhoneGetsNoCode() {
		type(activity, R.id.et_telnumber, "1380000");
		tap(activity, R.id.bt_get_code);

		Wait.run(300);
		assertEquals(activity.getString(R.string.msg_nofit_telnumber_err), ShadowToast.getTextOfLatestToast());
		assertNull(VankeServer.authCode("1380000"));
	}
}
