package hk.taldazo.vanke.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.ListView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.Wait;
import hk.taldazo.vanke.network.vo.house.BillVO;
import hk.taldazo.vanke.network.vo.house.QueryBillRespVO;

import java.util.ArrayList;
import java.util.List;

import org.achartengine.GraphicalView;
import org.achartengine.model.TimeSeries;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The utility bill summary, hosted on its own, with its water chart and bill list screens. */
@RunWith(RobolectricTestRunner.class)
public class BillFragmentTest {

	@Test
	public void showsTheSummaryAndOpensTheWaterChartAndTheBillList() {
		BillFragment fragment = Screens.host(new BillFragment());
		FragmentActivity host = fragment.getActivity();
		Wait.run(50);

		fragment.bill = bills();
		fragment.handler.sendEmptyMessage(1);
		Wait.run(50);
		assertEquals("32.5", fragment.waterText.getText().toString());
		assertEquals("198.5", fragment.totalText.getText().toString());
		assertEquals(host.getString(R.string.tv_bill_msg_tardy, 6), fragment.billMsgText.getText().toString());

		fragment.rootView.findViewById(R.id.layout_water).performClick();
		Intent intent = shadowOf(host).getNextStartedActivity();
		BillInfoActivity info = Robolectric.buildActivity(BillInfoActivity.class, intent).setup().get();
		assertEquals(info.getString(R.string.tv_bill_water_text), ((android.widget.TextView) info.findViewById(R.id.tv_bill_info_titile)).getText().toString());
		assertTrue(((ViewGroup) info.findViewById(R.id.linearlayout)).getChildAt(0) instanceof GraphicalView);

		info.findViewById(R.id.bill_list_but).performClick();
		BillListActivity list = Robolectric.buildActivity(BillListActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
		ListView rows = (ListView) list.findViewById(R.id.bill_list_view);
		Wait.until(() -> rows.getChildCount() == 2);
		assertTrue(Screens.shows(rows, "2025-06"));
		assertTrue(Screens.shows(rows, "2025-05"));
	}

	@Test
	public void theElectricityChartFindsBillsPastAMonthWithoutOneAndItsListKeepsTheType() {
		QueryBillRespVO response = bills();
		response.getBills().set(1, bill("2025-04-01 00:00:00", 30f, 90f, 50f, true));
		response.getBills().add(bill("2025-03-01 00:00:00", 26f, 80f, 50f, true));
		response.setElectricityPosition("60");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillInfoActivity.class);
		intent.putExtra("bill", response);
		intent.putExtra("type", "electricity");
		BillInfoActivity info = Robolectric.buildActivity(BillInfoActivity.class, intent).setup().get();

		TimeSeries series = ReflectionHelpers.getField(info, "series");
		assertEquals(116.0, series.getY(0), 0.01);
		assertEquals(0.0, series.getY(1), 0.01);
		assertEquals(90.0, series.getY(2), 0.01);
		assertEquals(80.0, series.getY(3), 0.01);

		info.findViewById(R.id.bill_list_but).performClick();
		assertEquals("electricity", shadowOf(info).getNextStartedActivity().getStringExtra("type"));
	}

	/** Two months of bills, newest first, as BillFragment is handed them. */
	private static QueryBillRespVO bills() {
		List<BillVO> list = new ArrayList<BillVO>();
		list.add(bill("2025-06-01 00:00:00", 32.5f, 116f, 50f, false));
		list.add(bill("2025-05-01 00:00:00", 28f, 98f, 50f, true));
		QueryBillRespVO response = new QueryBillRespVO();
		response.setBills(list);
		response.setWateravg(10f);
		response.setWaterPosition("40");
		return response;
	}

	private static BillVO bill(String date, float water, float electricity, float management, boolean payed) {
		BillVO bill = new BillVO();
		bill.setDate(date);
		bill.setWater(water);
		bill.setTon(water / 3.5f);
		bill.setElectricity(electricity);
		bill.setKilowatt(electricity / 0.6f);
		bill.setManagement(management);
		bill.setPayed(payed);
		return bill;
	}
}
