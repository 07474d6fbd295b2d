/*
 * Shows the user's houses in an expandable list. HouseListAdapter reads the houses list this
 * activity holds, and HouseGroupExpandListener handles group expansion. FetchHouseListTask runs
 * again on every resume, but only when the login state is 1.
 */
package hk.taldazo.vanke.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ExpandableListView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.house.HouseListVO;
import hk.taldazo.vanke.ui.adapter.HouseListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我家信息的界面
 */
public class MyHouseInfoActivity extends BaseActivity implements View.OnClickListener {

	private final int groupMode = 1;

	ExpandableListView houseList = null;
	HouseListAdapter houseAdapter = null;
	List<HouseListVO> houses = new ArrayList<HouseListVO>();

	final Handler handler = new HouseInfoHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_myhouseinfo);
		findViewById(R.id.back_but).setOnClickListener(this);
		this.houseList = (ExpandableListView) findViewById(R.id.myhouseinfo_expandablelistview);
		// A null indicator removes the default expand arrow from group rows.
		houseList.setGroupIndicator(null);
		
		houseAdapter = new HouseListAdapter(this, houses, app);
		this.houseList.setAdapter(this.houseAdapter);
		this.houseList.setOnGroupExpandListener(new HouseGroupExpandListener(
				this));

	}
	
	@Override
	public void onResume() {
		super.onResume();
		// The login state is checked on each resume, so a user who has since logged out gets no
		// new fetch.
		if (app.getLoginState() == 1) {
			FetchHouseListTask fetchHouseListTask = new FetchHouseListTask(
					MyHouseInfoActivity.this);
			app.getTaskLoader().execute(fetchHouseListTask);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.back_but) {
			this.onBackPressed();
		}
	}

}
