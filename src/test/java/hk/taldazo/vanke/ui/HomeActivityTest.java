package hk.taldazo.vanke.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import hk.taldazo.vanke.MessageService;
import hk.taldazo.vanke.R;
import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.Wait;
import hk.taldazo.vanke.network.vo.InformMessagesVO;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import standin.VankeServer;

/** The home shell: home page content, tabs, the sliding menu's log out and log in, back twice. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	private VankeClubApplication app;

	/** A started message service, stopped after the test so that its polls end with it. */
	private ServiceController<MessageService> service;

	@Before
	public void setUp() {
		VankeServer.reset();
		app = Screens.app();
		Screens.clearMessages();
		Screens.giveTheDeviceAnId();
	}

	@After
	public void stopService() {
		if (service != null) {
			service.destroy();
		}
		Screens.clearMessages();
	}

	@AfterClass
	public static void stopServer() {
		VankeServer.stop();
	}

	@Test
	public void homeShowsAdsWeatherAndLatestNoticesAndATappedNoticeOpensItsDetail() {
		Screens.login("13800000001");
		HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
		HomeFragment home = activity.homeFragment;
		Wait.until(() -> home.newsFlipper.getChildCount() == 2 && home.weatherText.length() > 0
				&& home.layoutNewThree.getVisibility() == View.VISIBLE);

		assertEquals(VankeServer.BASE + "pages/ad-cuihu-1.html", home.newsFlipper.getChildAt(0).getTag());
		home.newsFlipper.performClick();
		Intent browser = shadowOf(activity).getNextStartedActivity();
		assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
		assertEquals(home.newsFlipper.getCurrentView().getTag(), browser.getStringExtra("url"));

		assertEquals("多云转雷阵雨", home.weatherText.getText().toString());
		assertEquals("26℃~33℃", home.tempText.getText().toString());
		assertEquals("广州", home.cityText.getText().toString());
		assertEquals("夏季消防安全提示", home.newsOneTitle.getText().toString());
		assertEquals("电梯年检安排", home.newsTwoTitle.getText().toString());
		assertEquals("6月停水通知", home.newsThreeTitle.getText().toString());

		home.layoutNewTwo.performClick();
		Intent detail = shadowOf(activity).getNextStartedActivity();
		assertEquals(InformInfoActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("c1-2", ((InformMessagesVO) detail.getSerializableExtra("inform")).getId());
		InformInfoActivity info = Robolectric.buildActivity(InformInfoActivity.class, detail).setup().get();
		assertEquals("电梯年检安排", ((TextView) info.findViewById(R.id.tv_inform_title)).getText().toString());
	}

	@Test
	public void tabsSwitchTheBodyAndPayOpensTheBills() {
		Screens.login("13800000001");
		ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
		HomeActivity activity = controller.get();
		int[] tabs = { R.id.rBtn_menu_store, R.id.rBtn_menu_community, R.id.rBtn_menu_repair, R.id.rBtn_menu_home };
		Class<?>[] bodies = { StoreHomeFragment.class, CommunityFragment.class, RepairListFragment.class, HomeFragment.class };
		for (int i = 0; i < tabs.length; i++) {
			activity.findViewById(tabs[i]).performClick();
			Wait.run(100);
			assertEquals(bodies[i], activity.fragmentManager.findFragmentById(R.id.home_body).getClass());
		}

		activity.findViewById(R.id.rBtn_menu_pay).performClick();
		assertEquals(HouseBillActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		controller.pause().stop().restart().start().resume();
		Wait.run(500);
		assertTrue(activity.homeFragment.getView().isShown());
		controller.pause().resume();
		assertTrue(((RadioButton) activity.findViewById(R.id.rBtn_menu_home)).isChecked());

		activity.findViewById(R.id.rBtn_menu_more).performClick();
		assertTrue(activity.getSlidingMenu().isMenuShowing());
		activity.findViewById(R.id.rBtn_menu_more).performClick();
		assertFalse(activity.getSlidingMenu().isMenuShowing());
	}

	@Test
	public void theMenuLogsOutAndBackIn() {
		Screens.login("13800000001", "secret1", "陈先生");
		HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
		View menu = activity.fragmentManager.findFragmentById(R.id.home_menu).getView();
		Button loginButton = (Button) menu.findViewById(R.id.bt_menu_login);
		activity.findViewById(R.id.rBtn_menu_more).performClick();
		assertEquals("陈先生", ((TextView) menu.findViewById(R.id.tv_user_name)).getText().toString());
		assertEquals(activity.getString(R.string.bt_logout_text), loginButton.getText().toString());

		loginButton.performClick();
		assertEquals(0, app.getLoginState());
		assertEquals(activity.getString(R.string.bt_login_text), loginButton.getText().toString());
		assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		loginButton.performClick();
		Intent login = shadowOf(activity).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
		LoginActivity loginActivity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
		Screens.submitLogin(loginActivity, "13800000001", "secret1");
		Wait.until(() -> app.getLoginState() == 1);
		activity.getSlidingMenu().showContent();
		activity.findViewById(R.id.rBtn_menu_more).performClick();
		assertEquals(activity.getString(R.string.bt_logout_text), loginButton.getText().toString());
	}

	@Test
	public void theMenusFeedbackAndUpdateEntriesAct() {
		HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
		View menu = activity.fragmentManager.findFragmentById(R.id.home_menu).getView();
		menu.findViewById(R.id.bt_menu_feedback).performClick();
		assertEquals(FeedbackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		menu.findViewById(R.id.bt_menu_check_udpate).performClick();
		Screens.toasted(activity.getString(R.string.mgs_newest_versions));
	}

	@Test
	public void aComplaintAnswerPolledByTheServiceMarksTheRepairTab() {
		Screens.login("13800000001");
		HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
		VankeServer.propertyReply("13800000001", "1", "您反映的路灯问题已安排维修");
		service = Robolectric.buildService(MessageService.class).create();
		Wait.until(() -> shadowOf(activity.repairRadio.getCompoundDrawables()[1]).getCreatedFromResId()
				== R.drawable.main_menu_repair_rbut_unread);
		assertEquals(1, app.complainCount);

		activity.findViewById(R.id.rBtn_menu_repair).performClick();
		assertEquals(0, app.complainCount);
		assertEquals(R.drawable.main_menu_repair_rbut, shadowOf(activity.repairRadio.getCompoundDrawables()[1]).getCreatedFromResId());
	}

	@Test
	public void theGuidanceShowsUntilTouchedOnce() {
		HomeActivity first = Robolectric.buildActivity(HomeActivity.class).setup().get();
		assertEquals(View.VISIBLE, first.guidanceView.getVisibility());
		first.guidanceView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertEquals(View.GONE, first.guidanceView.getVisibility());
		HomeActivity next = Robolectric.buildActivity(HomeActivity.class).setup().get();
		assertEquals(View.GONE, next.guidanceView.getVisibility());
	}

	@Test
	public void backOnceOnlyWarnsAndBackTwiceLeaves() {
		HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
