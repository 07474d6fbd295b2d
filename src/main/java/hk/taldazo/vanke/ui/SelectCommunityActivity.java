package hk.taldazo.vanke.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.house.GetAllCommunityListRespVO;
import hk.taldazo.vanke.network.vo.house.HouseInfo;
import hk.taldazo.vanke.ui.adapter.CommunityAdapter;
import hk.taldazo.vanke.ui.adapter.CommunityViewHolder;
import hk.taldazo.vanke.util.HouseUtils;
import hk.taldazo.vanke.util.VankeFileCache;

import java.util.List;

/**
 * 选择小区：按拼音首字母排列的全部小区(右侧为字母索引条)，已登录用户还可从自己的房屋中选择。
 * 选中的小区或房屋成为当前房屋，然后进入主页。
 */
public class SelectCommunityActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {

	// 索引字母
	final String[] indexLetters = { "A", "B", "C", "D", "E", "F", "G", "H",
			"I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U",
			"V", "W", "X", "Y", "Z" };

	// 索引条上每个字母的高度
	float letterHeight;

	// 小区列表
	ListView communityList;
	CommunityAdapter communityAdapter;

	// 触摸索引条时显示的字母
	TextView letterHint;

	// 字母索引条
	LinearLayout indexLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_community);

		communityList = (ListView) findViewById(R.id.commuityl_list);
		letterHint = (TextView) findViewById(R.id.tv_show);
		indexLayout = (LinearLayout) findViewById(R.id.ll_index_layout);
		for (String letter : indexLetters) {
			TextView letterView = new TextView(this);
			letterView.setText(letter);
			letterView.setGravity(Gravity.CENTER);
			indexLayout.addView(letterView, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		}
		indexLayout.setOnTouchListener(new SelectCommunityTouchListener(this));

		// 全部小区来自启动页缓存的列表
		GetAllCommunityListRespVO all = VankeFileCache.loadAllCommunities();
		communityAdapter = new CommunityAdapter(this,
				all == null ? null : all.getCommunityList(), indexLetters);
		communityList.setAdapter(communityAdapter);
		communityList.setOnItemClickListener(this);

		// 自己的房屋
		Spinner houseSpinner = (Spinner) findViewById(R.id.community_spiner);
		List<HouseInfo> houses = app.getLoginInfo() == null ? null : app
				.getLoginInfo().getHouseInfo();
		if (houses == null || houses.isEmpty()) {
			houseSpinner.setVisibility(View.GONE);
		} else {
			houseSpinner.setAdapter(new HouseSpinnerAdapter(this, this, houses));
			// The current house is selected before the listener is set, so opening the screen
			// does not count as a choice.
			houseSpinner.setSelection(Math.max(houses.indexOf(app.getCurrentHouse()), 0), false);
			houseSpinner.setOnItemSelectedListener(this);
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// 索引条布局完成后才有高度
		letterHeight = indexLayout.getHeight() / (float) indexLetters.length;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// 选择小区：以房屋号为0的房屋表示
		CommunityViewHolder holder = (CommunityViewHolder) view.getTag();
		selectHouse(HouseUtils.toHouseInfo(holder.community));
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		HouseSpinnerViewHolder holder = (HouseSpinnerViewHolder) view.getTag();
		selectHouse(holder.house);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	/**
	 * 设为当前房屋并为该用户记住，然后进入主页
	 */
	private void selectHouse(HouseInfo house) {
		app.setCurrentHouse(house);
		app.preferences.setHouseId(app.getUserToken(), house.getHouseId());
		app.preferences.setCommunityId(app.getUserToken(), house.getCommunityId());

		Intent home = new Intent();
		home.putExtra("source", "login");
		home.setClass(this, HomeActivity.class);
		startActivity(home);
		finish();
	}
}
