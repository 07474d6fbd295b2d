/*
 * Shows the current user's bills for the selected house as an expandable, paged list, with a
 * header naming the house and buttons for repair, payment and payment log. onResume picks one of
 * three states (logged out, no house, normal) and in the normal one reloads from page 1 through
 * loadBills. loadBills queues a BillsLoadRunnable on the app task loader or, without a login,
 * posts message 2 to refreshHandler. The bills list is handed to the adapter at creation and again
 * through setBills after each clear.
 */
package hk.taldazo.vanke.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.house.HouseBillListVO;
import hk.taldazo.vanke.ui.adapter.HouseBillExpandableAdapter;
import hk.taldazo.vanke.util.HouseUtils;
import hk.taldazo.vanke.util.TextUtil;
import hk.taldazo.vanke.view.PullToRefreshExpandListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的账单fragment
 * 
 */
public final class HouseBillFragment extends BaseFragment implements View.OnClickListener {
	
	private View rootView;
	private ImageView houseRoleImage;
	private TextView houseNameView;
	private Button reportButton;
	private Button payButton;
	private Button payLogButton;
	private LinearLayout warmingLayout;
	private TextView warmingContentView;
	private TextView warmingLoginView;
	PullToRefreshExpandListView houseBillListView;
	HouseBillExpandableAdapter adapter;
	
	private final int firstMode = 1;
	private final int secondMode = 2;
	/**
	 * Read by updateHeader to show or hide the repair button.
	 */
	boolean reportVisible = false;// 报修按钮是否显示
	/**
	 * Gates the pay button's click on top of the login check in onClick.
	 */
	boolean canPay = false;// 是否可以在线缴费
	
	// 账单列表
	List<HouseBillListVO> bills = new ArrayList<HouseBillListVO>();
	
	/**
	 * pageIndex and pageCount are passed with the bill count to setPaging; every reload here
	 * resets pageIndex to 1.
	 */
	int pageIndex = 1;
	int pageCount = 1;
	/**
	 * Pay is enabled only when this is true and the list is non-empty.
	 */
	boolean hasBills = false;
	
	@Override
	final void onMessageReceived(String key, Object value) {
		// 更新表头
		updateHeader();
		// 更新账单
		if (app.getLoginState() != 1) {// 清空数据
			bills.clear();
			adapter.setBills(bills);
		} else {
			pageIndex = 1;
			loadBills(pageIndex);
		}
	}
	
	/**
	 * 分页加载账单信息
	 */
	public final void loadBills(int page) {
		if (app.getLoginState() == 1) {
			app.getTaskLoader().execute(new BillsLoadRunnable(this, page));
		} else {
			Message message = refreshHandler.obtainMessage();
			message.what = 2;
			refreshHandler.sendMessage(message);
		}
	}
	
	/*
	 * 更新账单表头的房产信息
	 */
	public final void updateHeader() {
		if (app.getLoginState() == 1 && app.getCurrentHouse() != null) {
			rootView.findViewById(R.id.rl_house_bill_title).setVisibility(View.VISIBLE);
			// 设置账单头上图标
			HouseUtils.setRoleIcon(app.getCurrentHouse().getHouse_role(), houseRoleImage);
			
			// With building or number blank the parts are space-joined and trimmed, so "Park", "5"
			// and a blank number give "Park 5"; with both present "Park", "5", "802" gives "Park
			// 5-802".
			if (TextUtil.isBlank(app.getCurrentHouse().getBuilding()) || TextUtil.isBlank(app.getCurrentHouse().getNumber())) {
				houseNameView.setText((TextUtil.emptyIfBlank(app.getCurrentHouse().getCommunityName()) + " " + TextUtil.emptyIfBlank(app.getCurrentHouse().getBuilding()) + " " + TextUtil.emptyIfBlank(app.getCurrentHouse().getNumber()))
						.trim());
			} else {
				houseNameView.setText(TextUtil.emptyIfBlank(app.getCurrentHouse().getCommunityName()) + " " + TextUtil.emptyIfBlank(app.getCurrentHouse().getBuilding()) + "-" + TextUtil.emptyIfBlank(app.getCurrentHouse().getNumber()));
			}
			
			// 设置报修按钮
			if ((reportVisible)) {
				reportButton.setVisibility(View.VISIBLE);
			} else {
				reportButton.setVisibility(View.GONE);
			}
		} else {
			rootView.findViewById(R.id.rl_house_bill_title).setVisibility(View.GONE);
			houseNameView.setText("");
			reportButton.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Ends the pull-to-refresh animation and hands the list the current bill count, page index and
	 * page count for its paging state.
	 */
	public final void refreshList() {
		if (houseBillListView != null) {
			houseBillListView.onRefreshComplete();
		}
		houseBillListView.setPaging(bills.size(), pageIndex, pageCount);
	}
	
	public final void updateButtons() {
		// Enabled pay uses button_backdrop and is clickable; a null or empty list or hasBills
		// false switches to button_unclickable with clicks off.
		if (bills != null && bills.size() > 0 && hasBills) {
			payButton.setBackgroundResource(R.drawable.button_backdrop);
			payButton.setClickable(true);
		} else {
			payButton.setBackgroundResource(R.drawable.button_unclickable);
			payButton.setClickable(false);
		}
	}
	
	@Override
	public final void onClick(View view) {
		if (view.getId() == R.id.back_but) {
			getActivity().onBackPressed();
		} else if (view.getId() == R.id.bt_housebill_report) {// 报修按钮
			if (app.getLoginState() == 1) {
				Intent intent = new Intent(getActivity(), HouseBillInfoActivity.class);
				getActivity().startActivity(intent);
			}
		} else if (view.getId() == R.id.bt_housebill_pay) {// 缴费按钮
			if (canPay && app.getLoginState() == 1) {
				Intent intent = new Intent(getActivity(), HouseBillPayActivity.class);
				getActivity().startActivity(intent);
			}
		} else if (view.getId() == R.id.bt_housebill_pay_log) {
			if (app.getLoginState() == 1) {
				Intent intent = new Intent(getActivity(), HouseBillLogActivity.class);
				getActivity().startActivity(intent);
			}
		} else if (view.getId() == R.id.tv_warming_login) {// 没有登陆警告
			startActivity(new Intent(getActivity(), LoginActivity.class));
		}
	}
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_housebill, null);
		rootView.findViewById(R.id.back_but).setOnClickListener(this);
		houseRoleImage = (ImageView) rootView.findViewById(R.id.iv_housebill_house_role);
		houseNameView = (TextView) rootView.findViewById(R.id.tv_housebill_house_name);
		reportButton = (Button) rootView.findViewById(R.id.bt_housebill_report);
		payButton = (Button) rootView.findViewById(R.id.bt_housebill_pay);
		payLogButton = (Button) rootView.findViewById(R.id.bt_housebill_pay_log);
		reportButton.setOnClickListener(this);
		payButton.setOnClickListener(this);
		payLogButton.setOnClickListener(this);
		
		this.warmingLayout = (LinearLayout) rootView.findViewById(R.id.ll_warming);
		this.warmingContentView = (TextView) rootView.findViewById(R.id.tv_warming_content);
		this.warmingLoginView = (TextView) rootView.findViewById(R.id.tv_warming_login);
		this.warmingLoginView.setOnClickListener(this);
		
		houseBillListView = (PullToRefreshExpandListView) rootView.findViewById(R.id.housebill_list_view);
		houseBillListView.setGroupIndicator(null);
		// The adapter receives the same bills list this fragment later clears and refills.
		adapter = new HouseBillExpandableAdapter(getActivity(), bills, app);
		
		houseBillListView.setOnPullRefreshListener(new PullRefreshListener(this));
		houseBillListView.setOnLoadMoreListener(new LoadMoreListener(this));
		houseBillListView.setAdapter(adapter);
		houseBillListView.setOnGroupExpandListener(new GroupExpandListener(this));
		updateHeader();
		updateButtons();
		return rootView;
	}
	
	/**
	 * Clears and pushes the empty list to the adapter only when there was something to clear, and
	 * tolerates an adapter not yet created.
	 */
	private void clearBills() {
		if (bills != null && bills.size() > 0) {
			bills.clear();
			if (adapter != null) {
				adapter.setBills(bills);
			}
		}
	}
	
	@Override
	public final void onResume() {
		super.onResume();
		updateHeader();
		// Logged out: the list is hidden and the warning shows the login text plus the login link.
		if (app.getLoginState() != 1) {
			clearBills();
			
			houseBillListView.setVisibility(View.GONE);
			this.warmingLayout.setVisibility(View.VISIBLE);
			this.warmingContentView.setText(R.string.tv_warming_content_login);
			this.warmingLoginView.setVisibility(View.VISIBLE);
		} else if (app.getCurrentHouse() == null || app.getHouseCount() == 0) {
			clearBills();
			
			app.preferences.setHouseId(app.getUserToken(), Integer.valueOf(0));
			houseBillListView.setVisibility(View.GONE);
			this.warmingLayout.setVisibility(View.VISIBLE);
			this.warmingContentView.setText(R.string.tv_warming_content_unrecognized);
			this.warmingLoginView.setVisibility(View.GONE);
		} else {
			// Normal state: the list is shown and bills reload from page 1 on every resume.
			houseBillListView.setVisibility(View.VISIBLE);
			this.warmingLayout.setVisibility(View.GONE);
			pageIndex = 1;
			loadBills(pageIndex);
		}
	}
	
	/**
	 * 账单加载handler
	 */
	final Handler refreshHandler = new PageLoadHandler(this);
	
}
