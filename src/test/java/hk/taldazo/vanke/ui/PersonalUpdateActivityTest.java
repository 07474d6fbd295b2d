package hk.taldazo.vanke.ui;

import static hk.taldazo.vanke.ui.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.Wait;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.VankeServer;

/** My profile: shows my details; the nickname is changed through its dialog. */
@RunWith(RobolectricTestRunner.class)
public class PersonalUpdateActivityTest {

	private static final String PHONE = "13800000001";

	private VankeClubApplication app;
	private PersonalUpdateActivity activity;

	@Before
	public void openMyProfile() {
		VankeServer.reset();
		app = Screens.login(PHONE);
		activity = Robolectric.buildActivity(PersonalUpdateActivity.class).setup().get();
		assertEquals("住户0001", activity.nickNameView.getText().toString());
		assertEquals("138****0001", activity.telnumberView.getText().toString());
	}

	@AfterClass
	public static void stopServer() {
		VankeServer.stop();
	}

	@Test
	public void aNewNicknameShowsOnTheProfile() {
		Dialog dialog = nicknameDialog("陈先生");
		dialog.findViewById(R.id.but_confirm).performClick();

		Wait.until(() -> "陈先生".equals(activity.nickNameView.getText().toString()));
		assertEquals("陈先生", Screens.account(PHONE).getString("nickname"));
		assertEquals("陈先生", app.getLoginInfo().getNickname());
	}

	@Test
	public void aTooShortNicknameIsNotSent() {
		Dialog dialog = nicknameDialog("陈");
		dialog.findViewById(R.id.but_confirm).performClick();

		Wait.run(300);
		assertTrue(dialog.isShowing());
		assertEquals("住户0001", Screens.account(PHONE).getString("nickname"));
	}

	private Dialog nicknameDialog(String nickname) {
		tap(activity, R.id.ll_nick_name);
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.et_content)).setText(nickname);
		return dialog;
	}
}
