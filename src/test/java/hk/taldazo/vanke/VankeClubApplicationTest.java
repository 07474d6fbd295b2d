package hk.taldazo.vanke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.user.LoginRespVO;
import hk.taldazo.vanke.prefs.SystemPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.VankeServer;

/** What one screen saves through the application object and another reads back. */
@RunWith(RobolectricTestRunner.class)
public class VankeClubApplicationTest {

	private final VankeClubApplication app = (VankeClubApplication) RuntimeEnvironment.getApplication();

	/** At start the app logs in again with the credentials the login screen saved, in the house chosen last. */
	@Test
	public void autoLoginUsesTheSavedCredentialsAndRestoresTheSavedHouse() {
		VankeServer.reset();
		LoginRespVO registered = VankeApi.getInstance().register("13800000001", "abc123", "chen", "device-1");
		int secondHouse = registered.getHouseInfo().get(1).getHouseId();
		app.preferences.setUserName("13800000001");
		app.preferences.setPassword("abc123");
		app.preferences.setHouseId(registered.getUserId(), secondHouse);

		assertTrue(app.login());
		Wait.until(() -> app.getLoginState() == 1);
		assertEquals("13800000001", app.getUserAccount());
		assertEquals(registered.getUserId(), app.getUserToken());
		assertEquals(secondHouse, app.getHouseId());
	}

	/** The credentials outlive a restart; logging out ends the auto-login but keeps the account. */
	@Test
	public void credentialsOutliveARestartAndLogoutEndsAutoLogin() {
		assertFalse(app.login());
		app.preferences.setUserName("13800000001");
		app.preferences.setPassword("abc123");

		SystemPreferences nextStart = new SystemPreferences(app.getSharedPreferences("vanke_system_sp", Context.MODE_PRIVATE));
		assertEquals("13800000001", nextStart.getUserName(""));
		assertEquals("abc123", nextStart.getPassword(""));

		app.logout();
		assertEquals("13800000001", app.preferences.getUserName(""));
		assertFalse(app.login());
	}

	/** The launcher stores the located city and the guidance overlay its dismissal; home reads both. */
	@Test
	public void locationCityAndGuidanceAreReadUnderTheKeysTheyAreWrittenWith() {
		assertEquals("广州", app.preferences.get("location_city", (Object) "广州"));
		assertFalse(app.preferences.get("guidance", false));

		app.preferences.put("location_city", (Object) "深圳");
		app.preferences.put("guidance", true);

		assertEquals("深圳", app.preferences.get("location_city", (Object) "广州"));
		assertTrue(app.preferences.get("guidance", false));
	}
}
