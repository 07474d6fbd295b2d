package hk.taldazo.vanke.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.Wait;
import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.PayOrderReqVO;
import hk.taldazo.vanke.network.vo.house.UnpaidHouseBillVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.VankeServer;

/** Paying bills: chosen, validated by the stand-in, sent to the Alipay stand-in, which leaves them unpaid. */
@RunWith(RobolectricTestRunner.class)
public class HouseBillPayActivityTest {

	private VankeClubApplication app;
	private HouseBillPayActivity activity;
	private ListView list;

	@Before
	public void openPay() {
		VankeServer.reset();
		app = Screens.login("13800000001");
		activity = Robolectric.buildActivity(HouseBillPayActivity.class).setup().get();
		list = (ListView) activity.findViewById(R.id.housebill_unpaid_listview);
		Wait.until(() -> list.getChildCount() == 3);
	}

	@AfterClass
	public static void stopServer() {
		VankeServer.stop();
	}

	@Test
	public void paysTwoBillsAndTheAlipayStandInLeavesThemUnpaid() {
		list.performItemClick(list.getChildAt(0), 0, 0);
		list.performItemClick(list.getChildAt(1), 1, 1);
		// April (426.05) and May (473.53) 2025
		assertEquals("￥899.58", ((TextView) activity.findViewById(R.id.tv_housebill_unpaidlist_total)).getText().toString());

		activity.findViewById(R.id.rBtn_housebill_paytype_alipay).performClick();
		activity.findViewById(R.id.bt_housebill_pay_submit).performClick();
		Wait.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(HouseBillPayResultActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("899.58", ((PayOrderReqVO) intent.getSerializableExtra("PayOrderReqVO")).getPrice());

		HouseBillPayResultActivity result = Robolectric.buildActivity(HouseBillPayResultActivity.class, intent).setup().get();
		Wait.until(() -> "支付失败".equals(result.resultText.getText().toString()));
		assertEquals(Arrays.asList("101-202504", "101-202505", "101-202506"), ids(unpaid()));
	}

	@Test
	public void refusesToGoOnWithNoBillChosen() {
		activity.findViewById(R.id.rBtn_housebill_paytype_alipay).performClick();
		activity.findViewById(R.id.bt_housebill_pay_submit).performClick();
		Wait.run(200);
		assertTrue(ShadowToast.showedToast("请选择未交费单！"));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	private List<UnpaidHouseBillVO> unpaid() {
		return VankeApi.getInstance().findUnpaidHouseBills(app.getUserToken(), app.getHouseId()).getUnpaidBillList();
	}

	private static List<String> ids(List<UnpaidHouseBillVO> bills) {
		List<String> ids = new ArrayList<String>();
		for (UnpaidHouseBillVO bill : bills) {
			ids.add(bill.getId());
		}
		return ids;
	}
}
