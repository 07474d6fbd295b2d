package hk.taldazo.vanke.ui;

import static hk.taldazo.vanke.ui.Screens.tap;
import static hk.taldazo.vanke.ui.Screens.type;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.Wait;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.VankeServer;

/** Forgotten password: SMS code, new password, then log in with it. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {

	private static final String PHONE = "13800000001";

	private ResetPasswordActivity reset;

	@Before
	public void askForACode() {
		VankeServer.reset();
		Screens.register(PHONE);
		Screens.giveTheDeviceAnId();
		reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
		type(reset, R.id.et_telnumber, PHONE);
		tap(reset, R.id.bt_get_code);
		Wait.until(() -> reset.codeMessageLayout.getVisibility() == View.VISIBLE);
	}

	@AfterClass
	public static void stopServer() {
		VankeServer.stop();
	}

	@Test
	public void setsANewPasswordThatLogsIn() {
		type(reset, R.id.et_code, VankeServer.authCode(PHONE));
		tap(reset, R.id.bt_verifica);
		Wait.until(() -> reset.resetLayout.getVisibility() == View.VISIBLE);
		type(reset, R.id.et_new_password, "newpass9");
		tap(reset, R.id.bt_reset_password);
		Wait.until(() -> reset.finishLayout.getVisibility() == View.VISIBLE);
		assertEquals(PHONE, ((TextView) reset.findViewById(R.id.tv_reset_password_finish_account)).getText().toString());

		tap(reset, R.id.bt_login);
		Intent toLogin = Screens.next(reset);
		assertEquals(PHONE, toLogin.getStringExtra("account"));
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
		Screens.submitLogin(login, PHONE, "newpass9");
		Wait.until(() -> Screens.app().getLoginState() == 1);
		assertEquals("newpass9", Screens.app().preferences.getPassword(""));
	}

	@Test
	public void aWrongCodeKeepsTheVerifyStep() {
		String code = VankeServer.authCode(PHONE);
		type(reset, R.id.et_code, code.substring(0, 5) + (code.charAt(5) == '0' ? '1' : '0'));
		tap(reset, R.id.bt_verifica);

		Screens.toasted("验证码错误");
		assertEquals(View.VISIBLE, reset.verifyLayout.getVisibility());
		assertEquals("secret8", Screens.account(PHONE).getString("password"));
	}
}
