package hk.taldazo.vanke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import hk.taldazo.vanke.ui.AboutActivity;
import hk.taldazo.vanke.ui.LoginActivity;
import hk.taldazo.vanke.ui.Screens;
import hk.taldazo.vanke.util.DownloadService;
import hk.taldazo.vanke.util.VankeFileCache;
import hk.taldazo.vanke.view.UpdateDialog;

import java.io.File;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import standin.VankeServer;

/** The update check (by hand in About, in the background by the service) and the package download. */
@RunWith(RobolectricTestRunner.class)
public class VersionUpdateTest {

	private VankeClubApplication app;

	/** A started message service, stopped after the test so that its polls end with it. */
	private ServiceController<MessageService> service;

	@Before
	public void setUp() {
		VankeServer.reset();
		app = (VankeClubApplication) RuntimeEnvironment.getApplication();
	}

	@After
	public void stopService() {
		if (service != null) {
			service.destroy();
		}
	}

	@AfterClass
	public static void stopServer() {
		VankeServer.stop();
	}

	@Test
	public void aNewerVersionBringsTheUpdateDialogAndTheDownloadWritesThePackage() {
		VankeServer.publishVersion(2, "1.1", 1, "修复问题");
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		about.findViewById(R.id.bt_menu_check_udpate).performClick();
		Wait.until(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("修复问题", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());

		shadowOf(app).clearStartedServices();
		dialog.findViewById(R.id.btn_update_now).performClick();
		Intent download = shadowOf(app).getNextStartedService();
		assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
		assertEquals(VankeServer.BASE + "download/vanke-1.1.apk", download.getStringExtra("url"));

		Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
		Wait.until(() -> shadowOf(app).peekNextStartedActivity() != null);
		Intent install = shadowOf(app).getNextStartedActivity();
		assertEquals("application/vnd.android.package-archive", install.getType());
		File apk = new File(VankeFileCache.getDataDir(), app.getString(R.string.app_name) + ".apk");
		assertEquals(apk.getPath(), install.getData().getPath());
		assertTrue(apk.length() > 0);
	}

	@Test
	public void aForcedUpdateFoundInTheBackgroundLogsOutAndBlocksTheLogin() {
		Screens.login("13800000001", "secret1", "陈先生");
		VankeServer.publishVersion(2, "1.1", 0, "必须更新");
		service = Robolectric.buildService(MessageService.class).create();
		Wait.until(() -> !app.appReady);
		assertEquals(0, app.getLoginState());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(null, ShadowDialog.getLatestDialog().findViewById(R.id.btn_update_later));
		ShadowDialog.getLatestDialog().dismiss();

		Screens.giveTheDeviceAnId();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		Screens.submitLogin(login, "13800000001", "secret1");
		Wait.run(500);
		assertTrue(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("必须更新", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
		assertEquals(0, app.getLoginState());
	}

	@Test
	public void theSameVersionIsReportedAsTheNewest() {
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		about.findViewById(R.id.bt_menu_check_udpate).performClick();
		Screens.toasted(app.getString(R.string.mgs_newest_versions));
		assertEquals(null, ShadowDialog.getLatestDialog());
	}
}
