package hk.taldazo.vanke.ui;

import static hk.taldazo.vanke.ui.Screens.next;
import static hk.taldazo.vanke.ui.Screens.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.Wait;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.VankeServer;

/** Log in with account and password; the launcher's automatic login with the saved ones. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

	private VankeClubApplication app;

	@Before
	public void resetServer() {
		VankeServer.reset();
		Screens.register("13800000001");
		app = Screens.app();
		Screens.giveTheDeviceAnId();
	}

	@AfterClass
	public static void stopServer() {
		VankeServer.stop();
	}

	@Test
	public void theRightPasswordLogsInAndOpensHome() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		Screens.submitLogin(login, "13800000001", "secret8");

		Wait.until(login::isFinishing);
		Intent home = next(login);
		assertEquals(HomeActivity.class.getName(), target(home));
		assertEquals("login", home.getStringExtra("source"));
		assertEquals(1, app.getLoginState());
		assertEquals("13800000001", app.preferences.getUserName(""));
		assertEquals(101, app.getCurrentHouse().getHouseId());
	}

	@Test
	public void aWrongPasswordShowsTheServersMessage() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		Screens.submitLogin(login, "13800000001", "secret9");

		Screens.toasted("密码错误");
		assertEquals(0, app.getLoginState());
		assertFalse(login.isFinishing());
	}

	@Test
	public void theLauncherLogsInWithTheSavedAccountAndOpensHome() {
		app.preferences.setUserName("13800000001");
		app.preferences.setPassword("secret8");
		LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();

		Wait.untilLater(launcher::isFinishing);
		assertEquals(HomeActivity.class.getName(), target(next(launcher)));
		assertEquals(1, app.getLoginState());
		assertEquals("13800000001", app.getLoginInfo().getTelnumber());
	}

	@Test
	public void aLoginBegunAtTheLauncherOpensHome() {
		LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
		Wait.untilLater(launcher::isFinishing);
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next(launcher)).setup().get();
		Screens.submitLogin(login, "13800000001", "secret8");

		Wait.until(login::isFinishing);
		assertEquals(HomeActivity.class.getName(), target(next(login)));
	}
}
