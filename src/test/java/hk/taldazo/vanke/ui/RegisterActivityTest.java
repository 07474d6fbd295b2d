package hk.taldazo.vanke.ui;

import static hk.taldazo.vanke.ui.Screens.tap;
import static hk.taldazo.vanke.ui.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.Wait;

import java.io.IOException;


import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.VankeServer;

/** Registration: SMS code, verify, nickname and portrait, then one of the houses the phone owns. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

	private static final String PHONE = "13800000003";

	private RegisterActivity activity;

	@Before
	public void askForACode() {
		VankeServer.reset();
		Screens.giveTheDeviceAnId();
		activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		type(activity, R.id.et_telnumber, PHONE);
		tap(activity, R.id.bt_get_code);
		Wait.until(() -> activity.getCodeMsgLayout.getVisibility() == View.VISIBLE);
		type(activity, R.id.et_password, "secret8");
	}

	@AfterClass
	public static void stopServer() {
		VankeServer.stop();
	}

	@Test
	public void registersWithAPortraitAndPicksTheOwnedHouse() throws IOException {
		assertEquals(PHONE, activity.getCodeTelNumberText.getText().toString());
		type(activity, R.id.et_code, VankeServer.authCode(PHONE));
		tap(activity, R.id.bt_verifica);
		Wait.until(() -> activity.registerLayout.getVisibility() == View.VISIBLE);

		tap(activity, R.id.user_head_portrait);
		tap(activity, R.id.btn_personal_photo);
		Intent pick = Screens.next(activity);
		assertEquals(SelectPicActivity.class.getName(), Screens.target(pick));
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
				new Intent().putExtra("PORTRAIT_FILE_PATH", Screens.jpeg(activity.getCacheDir(), "portrait.jpg", 40, 40).getPath()));
		type(activity, R.id.et_nickname, "黄女士");
		tap(activity, R.id.bt_register);

		Wait.until(() -> activity.registerFinishLayout.getVisibility() == View.VISIBLE);
		VankeClubApplication app = Screens.app();
		assertEquals(1, app.getLoginState());
		assertEquals(PHONE, app.preferences.getUserName(""));
		assertEquals("黄女士", Screens.account(PHONE).getString("nickname"));
		Wait.until(() -> Screens.account(PHONE).getString("small_icon") != null);

		Wait.until(() -> activity.houseInfoList.getChildCount() == 1);
		View row = activity.houseInfoList.getChildAt(0);
		assertEquals("翠湖花园5栋-1单元0801",
				((TextView) row.findViewById(R.id.myhouseinfo_list_item_address)).getText().toString());
		activity.houseInfoList.performItemClick(row, 0, 0);
		assertEquals(HomeActivity.class.getName(), Screens.target(Screens.next(activity)));
		assertEquals(102, app.getCurrentHouse().getHouseId());
	}

	@Test
	public void aWrongCodeKeepsTheVerifyStep() {
		String code = VankeServer.authCode(PHONE);
		type(activity, R.id.et_code, code.substring(0, 5) + (code.charAt(5) == '0' ? '1' : '0'));
		tap(activity, R.id.bt_verifica);

		Screens.toasted("验证码错误");
		assertEquals(View.VISIBLE, activity.verifyLayout.getVisibility());
		assertNull(Screens.account(PHONE));
	}
}
