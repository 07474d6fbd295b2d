package hk.taldazo.vanke.ui;

import android.content.Intent;

import hk.taldazo.vanke.Wait;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.VankeServer;

/** Another user's profile, opened with their user id. */
@RunWith(RobolectricTestRunner.class)
public class OthersInfoActivityTest {

	@AfterClass
	public static void stopServer() {
		VankeServer.stop();
	}

	@Test
	public void showsTheirNickname() {
		VankeServer.reset();
		String userId = Screens.register("13800000003");
		OthersInfoActivity activity = Robolectric.buildActivity(OthersInfoActivity.class,
				new Intent().putExtra("account", userId)).setup().get();

		Wait.until(() -> "住户0003".equals(activity.nickNameText.getText().toString()));
	}
}
