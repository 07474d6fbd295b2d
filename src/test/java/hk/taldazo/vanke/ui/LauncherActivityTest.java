package hk.taldazo.vanke.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.Wait;
import hk.taldazo.vanke.util.VankeFileCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.VankeServer;

/** The start: the launcher leads to the login screen with no saved login, else to community choice or home. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

	@Test
	public void withNoSavedLoginTheLauncherOpensTheLoginScreen() {
		VankeServer.start();
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		assertEquals(LauncherActivity.class.getName(), launch.getComponent().getClassName());
		LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();

		Wait.run(2500);
		Intent next = shadowOf(launcher).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
		assertNotNull((EditText) login.findViewById(R.id.et_account));
		assertNotNull((EditText) login.findViewById(R.id.et_password));
		assertNotNull((Button) login.findViewById(R.id.bt_login));
	}

	@Test
	public void aHouselessUserWhoChoseACommunityStartsAgainStraightIntoHomeOnIt() {
		VankeServer.reset();
		VankeClubApplication app = Screens.login("13900000020");
		LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
		Wait.until(() -> VankeFileCache.loadAllCommunities() != null);
		Wait.untilLater(() -> shadowOf(launcher).peekNextStartedActivity() != null);
		SelectCommunityActivity select = Robolectric.buildActivity(SelectCommunityActivity.class,
				Screens.next(launcher)).setup().get();
		ListView list = select.communityList;
		View row = Screens.row(list, "碧桂苑");
		list.performItemClick(row, list.getPositionForView(row), 0);
		assertEquals(HomeActivity.class.getName(), Screens.target(Screens.next(select)));

		// the next start knows only what was saved
		app.setLoginState(0);
		app.setCurrentHouse(null);
		LauncherActivity again = Robolectric.buildActivity(LauncherActivity.class).setup().get();
		Wait.untilLater(() -> shadowOf(again).peekNextStartedActivity() != null);
		assertEquals(HomeActivity.class.getName(), Screens.target(Screens.next(again)));
		assertEquals("碧桂苑", app.getCurrentHouse().getCommunityName());
		Wait.until(() -> VankeFileCache.loadPubNotification("2") != null);
	}

	@Test
	public void aGuestsChosenCommunityIsRememberedAtTheNextStart() {
		VankeServer.reset();
		LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
		Wait.until(() -> VankeFileCache.loadAllCommunities() != null);
		Wait.untilLater(() -> shadowOf(launcher).peekNextStartedActivity() != null);
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, Screens.next(launcher)).setup().get();
		Screens.tap(login, R.id.tv_in_tourist);
		SelectCommunityActivity select = Robolectric.buildActivity(SelectCommunityActivity.class,
				Screens.next(login)).setup().get();
		View row = Screens.row(select.communityList, "碧桂苑");
		select.communityList.performItemClick(row, select.communityList.getPositionForView(row), 0);

		// the next start knows only what was saved
		VankeClubApplication app = Screens.app();
		app.setCurrentHouse(null);
		app.onCreate();
		LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
		Screens.tap(again, R.id.tv_in_tourist);
		assertEquals(HomeActivity.class.getName(), Screens.target(Screens.next(again)));
		assertEquals("碧桂苑", app.getCurrentHouse().getCommunityName());
	}
}
