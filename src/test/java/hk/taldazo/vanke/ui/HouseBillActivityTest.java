package hk.taldazo.vanke.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.Wait;

import org.achartengine.GraphicalView;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.VankeServer;

/** Property bills: the monthly list, the usage report and the payment history, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HouseBillActivityTest {

	@Before
	public void reset() {
		VankeServer.reset();
	}

	@AfterClass
	public static void stopServer() {
		VankeServer.stop();
	}

	@Test
	public void listsMonthlyBillsWithTheirLineItemsAndLoadsMore() {
		Screens.login("13800000001");
		HouseBillActivity activity = Robolectric.buildActivity(HouseBillActivity.class).setup().get();
		HouseBillFragment fragment = activity.houseBillFragment;
		Wait.until(() -> fragment.adapter.getGroupCount() == 10);

		fragment.houseBillListView.expandGroup(0);
		Wait.until(() -> Screens.shows(fragment.houseBillListView, "物业管理费"));
		assertTrue(Screens.shows(fragment.houseBillListView, "223.75"));
		assertTrue(Screens.shows(fragment.houseBillListView, "523.57"));
		assertTrue(Screens.shows(fragment.houseBillListView, activity.getString(R.string.tv_housebill_unpaid_text)));

		fragment.houseBillListView.onClick(null);
		Wait.until(() -> fragment.adapter.getGroupCount() == 12);
		assertEquals(2, fragment.pageIndex);
	}

	@Test
	public void aResidentWithoutAHouseIsToldSoInsteadOfBills() {
		Screens.login("13900000009");
		HouseBillActivity activity = Robolectric.buildActivity(HouseBillActivity.class).setup().get();
		assertTrue(Screens.shows(activity.houseBillFragment.getView(), activity.getString(R.string.tv_warming_content_unrecognized)));
	}

	@Test
	public void reportAndPayFollowTheServersAnswer() {
		Screens.login("13800000001");
		HouseBillActivity activity = Robolectric.buildActivity(HouseBillActivity.class).setup().get();
		HouseBillFragment fragment = activity.houseBillFragment;
		Wait.until(() -> fragment.adapter.getGroupCount() > 0);
		View report = activity.findViewById(R.id.bt_housebill_report);
		assertEquals(View.VISIBLE, report.getVisibility());

		report.performClick();
		assertEquals(HouseBillInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		activity.findViewById(R.id.bt_housebill_pay).performClick();
		assertEquals(HouseBillPayActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void payIsClosedWhereTheCommunityTakesNoOnlinePayment() {
		Screens.login("13800000005");
		HouseBillActivity activity = Robolectric.buildActivity(HouseBillActivity.class).setup().get();
		HouseBillFragment fragment = activity.houseBillFragment;
		Wait.until(() -> fragment.adapter.getGroupCount() == 2);

		activity.findViewById(R.id.bt_housebill_pay).performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void reportOpensForWaterElectricityAndGas() {
		Screens.login("13800000001");
		ActivityController<HouseBillInfoActivity> controller = Robolectric.buildActivity(HouseBillInfoActivity.class).setup();
		HouseBillInfoActivity activity = controller.get();
		Wait.until(() -> title(activity).equals(activity.getString(R.string.tv_bill_analyze_water_text)));
		ViewGroup chart = (ViewGroup) activity.findViewById(R.id.ll_housebillinfo_chart);
		assertTrue(chart.getChildAt(0) instanceof GraphicalView);

		activity.findViewById(R.id.rBtn_housebill_info_electric).performClick();
		Wait.until(() -> title(activity).equals(activity.getString(R.string.tv_bill_analyze_electric_text)));
		activity.findViewById(R.id.rBtn_housebill_info_gas).performClick();
		Wait.until(() -> Screens.shows(activity.findViewById(R.id.housebill_info_report_view), "37.22"));
		// the gas branch matches no type: the gas report has no analysis title
		assertEquals("", title(activity));

		// recreated (say on rotation) the screen restores its report and loads it again
		HouseBillInfoActivity recreated = controller.recreate().get();
		Wait.until(() -> title(recreated).equals(recreated.getString(R.string.tv_bill_analyze_water_text)));
	}

	/** The title of the report shown, "" while none is. */
	private static String title(HouseBillInfoActivity activity) {
		TextView title = (TextView) activity.findViewById(R.id.tv_bill_analyze_title);
		return title == null ? "" : title.getText().toString();
	}

	@Test
	public void paymentHistoryListsRecordsAndOpensOne() {
		Screens.login("13800000001");
		HouseBillLogActivity activity = Robolectric.buildActivity(HouseBillLogActivity.class).setup().get();
		Wait.until(() -> activity.adapter.getCount() == 4);

		String fail = activity.getString(R.string.tv_housebill_log_pay_fail);
		Wait.until(() -> Screens.shows(activity.listView, fail));
		Screens.row(activity.listView, fail).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		HouseBillLogInfoActivity info = Robolectric.buildActivity(HouseBillLogInfoActivity.class, intent).setup().get();
		View screen = info.getWindow().getDecorView();
		assertTrue(Screens.shows(screen, "翠湖物业管理有限公司"));
		assertTrue(Screens.shows(screen, fail));
		assertTrue(Screens.shows(screen, "2025年04月物业账单"));
	}
}
