package hk.taldazo.vanke.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Parcel;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.Wait;
import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.repair.RepairOrderVO;
import hk.taldazo.vanke.ui.adapter.ReasonViewHolder;
import hk.taldazo.vanke.util.RepairOrderUtil;
import hk.taldazo.vanke.view.EditTextCountable;

import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.VankeServer;

/** Repair orders against the backend stand-in: submit, list, reply, cancel, rate. */
@RunWith(RobolectricTestRunner.class)
public class RepairOrdersTest {

	private VankeClubApplication app;
	private ActivityController<FragmentActivity> host;
	private RepairListFragment list;

	@Before
	public void logInOwnerOfHouse101() {
		VankeServer.reset();
		app = Screens.app();
		app.setLoginInfo(VankeApi.getInstance().register("13800000001", "secret8", "陈先生", "device-1"));
		app.setLoginState(1);
		app.loadCurrentHouse();
	}

	@AfterClass
	public static void stopServer() {
		VankeServer.stop();
	}

	@Test
	public void submittedOrderWithPhotoTopsTheList() throws Exception {
		submitDirectly("卫生间灯不亮");
		showList(1);

		list.plusButton.performClick();
		host.pause();
		PlusRepairOrderActivity plus = Robolectric.buildActivity(PlusRepairOrderActivity.class,
				shadowOf(host.get()).getNextStartedActivity()).setup().get();
		plus.findViewById(R.id.plus_repair_picture_but).performClick();
		Intent picked = new Intent().putStringArrayListExtra("selectFileList", listOf(Screens.jpeg(app.getCacheDir(), "leak.jpg", 64, 48).getPath()));
		shadowOf(plus).receiveResult(shadowOf(plus).getNextStartedActivity(), Activity.RESULT_OK, picked);
		Wait.run(100);

		// No description and no reason chosen: refused, nothing sent.
		plus.findViewById(R.id.plus_repairorder_submit).performClick();
		assertEquals("请描述您遇到的故障！", ShadowToast.getTextOfLatestToast());
		assertEquals(1, VankeServer.table("repairOrders").size());

		((EditTextCountable) plus.findViewById(R.id.plus_repairorder_edittext_countable)).getEditText().setText("厨房水管漏水");
		plus.findViewById(R.id.plus_repairorder_submit).performClick();
		Wait.untilLater(plus::isFinishing);

		JSONObject stored = order("厨房水管漏水");
		assertEquals(1, stored.getJSONArray("file").size());

		host.resume();
		Wait.untilLater(() -> list.adapter.getCount() == 2);
		View top = row(0);
		assertEquals("厨房水管漏水", text(top, R.id.tv_content));
		assertEquals(View.VISIBLE, top.findViewById(R.id.img_thumbnail_1).getVisibility());
	}

	@Test
	public void replyPostedOnTheDetailIsListed() {
		submitDirectly("阳台门关不上");
		showList(1);

		row(0).performClick();
		RepairOrderInfoActivity info = Robolectric.buildActivity(RepairOrderInfoActivity.class,
				shadowOf(host.get()).getNextStartedActivity()).setup().get();
		assertEquals("阳台门关不上", info.contentText.getText().toString());
		info.replyButton.performClick();
		info.contentEdit.setText("下午三点后家里有人");
		info.findViewById(R.id.btn_repair_reply_send).performClick();

		Wait.untilLater(() -> info.replyAdapter.getCount() == 1);
		assertEquals("下午三点后家里有人", text(info.replyAdapter.getView(0, null, info.repliesListView), R.id.tv_reply_content));
		assertEquals("下午三点后家里有人", order("阳台门关不上").getJSONArray("replies").getJSONObject(0).getString("supplement_content"));
	}

	@Test
	public void orderCancelledWithAReasonShowsCancelled() {
		submitDirectly("楼道灯坏了");
		showList(1);
		// A detail opened and left unchanged: the list stops reloading until an order changes.
		row(0).performClick();
		assertEquals(RepairOrderInfoActivity.class.getName(), Screens.target(Screens.next(host.get())));

		Button revoke = (Button) row(0).findViewById(R.id.bt_revocation);
		assertEquals("撤单", revoke.getText().toString());
		revoke.performClick();
		host.pause();
		ShadowActivity.IntentForResult started = shadowOf(host.get()).getNextStartedActivityForResult();
		RepairCancelActivity cancel = cancelWithTheFirstReason(started.intent);

		assertEquals(Activity.RESULT_OK, shadowOf(cancel).getResultCode());
		assertEquals("CANCELED", order("楼道灯坏了").getString("status"));
		assertEquals("问题已自行解决", order("楼道灯坏了").getJSONObject("repairOrderReason").getString("reason_desc"));
		host.resume();
		Wait.untilLater(() -> "已撤单".equals(text(row(0), R.id.tv_status)));
		assertEquals(View.GONE, row(0).findViewById(R.id.bt_revocation).getVisibility());
	}

	@Test
	public void newOrderWithAReasonOpensAndIsCancelledFromItsDetails() {
		VankeApi.getInstance().submitRepairOrder(app.getCommunityId(), app.getUserToken(), 1, "水龙头滴水", "13800000001", app.getHouseId());
		showList(1);

		row(0).performClick();
		RepairOrderInfoActivity info = Robolectric.buildActivity(RepairOrderInfoActivity.class, Screens.next(host.get())).setup().get();
		assertEquals("待受理", info.statusText.getText().toString());
		assertEquals(View.GONE, info.troubleTypeLayout.getVisibility());

		info.userOrderButton.performClick();
		ShadowActivity.IntentForResult started = shadowOf(info).getNextStartedActivityForResult();
		RepairCancelActivity cancel = cancelWithTheFirstReason(started.intent);

		shadowOf(info).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(cancel).getResultIntent());
		assertEquals("已撤单", info.statusText.getText().toString());
		assertEquals("问题已自行解决", info.userStatusTitleText.getText().toString());
		assertEquals(View.GONE, info.userOrderButton.getVisibility());
	}

	@Test
	public void repairedOrderIsRated() {
		String id = submitDirectly("空调不制冷");
		VankeServer.setRepairStatus(id, "REPAIRED");
		showList(1);
		row(0).performClick();
		Screens.next(host.get());

		Button finish = (Button) row(0).findViewById(R.id.bt_revocation);
		assertEquals("完成", finish.getText().toString());
		finish.performClick();
		host.pause();
		RepairValueActivity value = Robolectric.buildActivity(RepairValueActivity.class,
				delivered(shadowOf(host.get()).getNextStartedActivityForResult().intent)).setup().get();
		((RatingBar) value.findViewById(R.id.rb_repair_level)).setRating(4);
		assertEquals("满意", value.levelText.getText().toString());
		((EditTextCountable) value.findViewById(R.id.repair_value_edittext_countable)).getEditText().setText("师傅很准时");
		value.findViewById(R.id.btn_repair_value_submit).performClick();
		Wait.untilLater(value::isFinishing);

		JSONObject stored = order("空调不制冷");
		assertEquals("COMPLETED", stored.getString("status"));
		assertEquals(4, stored.getJSONObject("comment").getIntValue("comment_level"));
		assertEquals("满意。 师傅很准时", stored.getJSONObject("comment").getString("comment"));
		host.resume();
		Wait.untilLater(() -> "已结束".equals(text(row(0), R.id.tv_status)));
	}

	@Test
	public void listShowsTheCachedFirstPageWhileOffline() {
		submitDirectly("窗户漏风");
		showList(1);
		host.pause().stop().destroy();

		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		showList(1);
		assertEquals("窗户漏风", text(row(0), R.id.tv_content));
	}

	@Test
	public void rowButtonFollowsTheStatusOfARecycledRow() {
		RepairOrderVO order = new RepairOrderVO();
		order.setUserId(app.getUserToken());
		Button button = new Button(app);
		order.setStatus("NEW");
		RepairOrderUtil.bindActionButtons(app, app, order, button, null);
		assertEquals(View.VISIBLE, button.getVisibility());

		order.setStatus("REJECTED");
		RepairOrderUtil.bindActionButtons(app, app, order, button, null);
		assertEquals(View.GONE, button.getVisibility());

		order.setStatus("NEW");
		order.setUserId("someone else");
		RepairOrderUtil.bindActionButtons(app, app, order, button, null);
		assertEquals(View.GONE, button.getVisibility());
	}

	/** An order the user already has, as the app would have sent it. */
	private String submitDirectly(String content) {
		return VankeApi.getInstance().submitRepairOrder(app.getCommunityId(), app.getUserToken(), -1, content,
				"13800000001", app.getHouseId()).getId();
	}

	/** The repair list hosted as a tab, once its first load (or, offline, its cache) shows rows. */
	private void showList(int rows) {
		host = Robolectric.buildActivity(FragmentActivity.class).setup();
		list = new RepairListFragment();
		host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commit();
		host.get().getSupportFragmentManager().executePendingTransactions();
		Wait.untilLater(() -> list.adapter.getCount() == rows);
	}

	private View row(int position) {
		return list.adapter.getView(position, null, list.listView);
	}

	/** The cancel screen for this intent, submitted with the first reason chosen and no description. */
	private static RepairCancelActivity cancelWithTheFirstReason(Intent intent) {
		RepairCancelActivity cancel = Robolectric.buildActivity(RepairCancelActivity.class, delivered(intent)).setup().get();
		Spinner reasons = (Spinner) cancel.findViewById(R.id.repair_cancel_spiner);
		Wait.untilLater(() -> reasons.getCount() > 1);
		reasons.setSelection(1);
		Wait.untilLater(() -> "1".equals(((ReasonViewHolder) reasons.getSelectedView().getTag()).reason.getId()));
		cancel.findViewById(R.id.btn_repair_cancel_submit).performClick();
		Wait.untilLater(cancel::isFinishing);
		return cancel;
	}

	/** The intent as Android hands it over: its extras copied, not shared with the caller. */
	private static Intent delivered(Intent intent) {
		Parcel parcel = Parcel.obtain();
		intent.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		return Intent.CREATOR.createFromParcel(parcel);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static JSONObject order(String content) {
		JSONArray orders = VankeServer.table("repairOrders");
		for (int i = 0; i < orders.size(); i++) {
			if (content.equals(orders.getJSONObject(i).getString("content"))) {
				return orders.getJSONObject(i);
			}
		}
		throw new AssertionError("no order " + content);
	}

	private static ArrayList<String> listOf(String path) {
		ArrayList<String> list = new ArrayList<String>();
		list.add(path);
		return list;
	}
}
