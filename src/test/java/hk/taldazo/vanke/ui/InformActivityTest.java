package hk.taldazo.vanke.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.Wait;
import hk.taldazo.vanke.view.LoginWarnDialog;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.VankeServer;

/** The notices: community notices in pages, the personal tab needs a login, an opened personal notice is read on the server. */
@RunWith(RobolectricTestRunner.class)
public class InformActivityTest {

	@Before
	public void setUp() {
		VankeServer.reset();
	}

	@AfterClass
	public static void stopServer() {
		VankeServer.stop();
	}

	/** The row of the list's item at this position, after laying the screen out. */
	static View row(InformActivity activity, ListView list, int position) {
		View root = activity.getWindow().getDecorView();
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		return list.getChildAt(list.getHeaderViewsCount() + position - list.getFirstVisiblePosition());
	}

	@Test
	public void communityNoticesComeInPagesWithLoadMore() {
		Screens.login("13800000001");
		for (int i = 1; i <= 12; i++) {
			VankeServer.publishNotice("1", "停车场划线施工 第" + i + "区", "施工期间请将车辆停放到地面车位。");
		}
		InformActivity activity = Robolectric.buildActivity(InformActivity.class).setup().get();
		CommunityNotificationFragment notices = activity.publicFragment;
		Wait.until(() -> notices.adapter.getCount() == 10);
		Button more = (Button) notices.listView.findViewById(R.id.drop_down_list_footer_button);
		assertTrue(more.isEnabled());

		more.performClick();
		Wait.until(() -> notices.adapter.getCount() == 15);
		assertFalse(more.isEnabled());
		assertEquals(activity.getString(R.string.drop_down_list_footer_no_more_text), more.getText().toString());
	}

	@Test
	public void anOpenedPersonalNoticeIsMarkedReadOnTheServer() {
		VankeClubApplication app = Screens.login("13800000001");
		InformActivity activity = Robolectric.buildActivity(InformActivity.class).setup().get();
		activity.findViewById(R.id.rBtn_private_notify).performClick();
		Wait.until(() -> activity.privateFragment.listView != null && activity.privateFragment.adapter.getCount() == 1);

		View notice = row(activity, activity.privateFragment.listView, 0);
		assertEquals(View.VISIBLE, notice.findViewById(R.id.img_unread).getVisibility());
		// Android hands the detail screen the notice as it was at startActivity, before the row marks it read.
		Parcel asSent = Parcel.obtain();
		asSent.writeSerializable(activity.privateFragment.messages.get(0));
		notice.performClick();
		assertEquals(View.GONE, notice.findViewById(R.id.img_unread).getVisibility());
		Intent detail = shadowOf(activity).getNextStartedActivity();
		assertEquals(1, detail.getIntExtra("informType", 0));
		asSent.setDataPosition(0);
		detail.putExtra("inform", asSent.readSerializable());
		Robolectric.buildActivity(InformInfoActivity.class, detail).setup();
		String userId = app.getUserToken();
		Wait.until(() -> VankeServer.table("readNotices").contains(userId + "|p1"));
	}

	@Test
	public void thePersonalTabNeedsALogin() {
		InformActivity activity = Robolectric.buildActivity(InformActivity.class).setup().get();
		activity.findViewById(R.id.rBtn_private_notify).performClick();
		Wait.run(200);
		assertTrue(ShadowDialog.getLatestDialog() instanceof LoginWarnDialog);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(activity.publicFragment, activity.fragmentManager.findFragmentById(R.id.notification_layout));
	}
}
