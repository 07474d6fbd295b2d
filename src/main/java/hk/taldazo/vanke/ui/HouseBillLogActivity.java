/*
 * Lists house bill log entries in a pull-to-refresh list backed by logList, which is handed to the
 * adapter at creation. loadLogPage starts LogLoadRunnable for a page only for a verified user;
 * otherwise it sends WHAT_EMPTY to the LogLoadHandler. The refresh and load-more listeners both
 * get this activity. refreshList ends the refresh indicator and updates the footer from the list
 * size and the paging fields.
 */
package hk.taldazo.vanke.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.house.HouseBillLogVO;
import hk.taldazo.vanke.ui.adapter.HouseBillLogAdapter;
import hk.taldazo.vanke.view.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class HouseBillLogActivity extends BaseActivity implements
		View.OnClickListener {
	private final String TAG = HouseBillLogActivity.class.getName();
	PullToRefreshListView listView;
	HouseBillLogAdapter adapter;
	List<HouseBillLogVO> logList = new ArrayList<HouseBillLogVO>();
	int pageNo = 1;
	/**
	 * Both paging fields start at 1, and refreshList passes them to the footer.
	 */
	int pageSize = 1;
	private final int WHAT_LOAD = 1, WHAT_EMPTY = 2;

	final Handler handler = new LogLoadHandler(this);

	public final void refreshList() {
		if (listView != null) {
			listView.onRefreshFinished();
		}
		listView.updateFooterText(logList.size(), pageNo, pageSize);
	}

	public final void loadLogPage(int pageNo) {
		if (app.isVerified()) {
			Log.v(TAG, "repair_order_list:"
					+ app.getTaskLoader().toString());
			app.getTaskLoader().execute(new LogLoadRunnable(this, pageNo));
		} else {
			handler.sendEmptyMessage(WHAT_EMPTY);
		}

	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.back_but) {
			Intent intent = new Intent(this, HouseBillActivity.class);
			// HouseBillActivity opens without this activity being finished.
			startActivity(intent);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_housebill_log);
		this.findViewById(R.id.back_but).setOnClickListener(this);
		listView = (PullToRefreshListView) findViewById(R.id.housebill_log_listview);
		listView.setOnRefreshListener(new ReloadListener(this));
		listView.setOnLoadMoreListener(new NextPageListener(this));
		adapter = new HouseBillLogAdapter(this, logList, app);
		listView.setAdapter(adapter);
		// The first page loads as soon as the list and adapter are set up.
		loadLogPage(pageNo);
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

}
