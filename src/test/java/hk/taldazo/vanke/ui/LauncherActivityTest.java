package hk.taldazo.vanke.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.VankeServer;

/** The start: the launcher, opened from its launcher intent with no saved login, leads to the login screen. */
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
}
