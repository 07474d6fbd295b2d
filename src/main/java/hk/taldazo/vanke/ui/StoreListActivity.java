package hk.taldazo.vanke.ui;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.store.StoreInfoVO;
import hk.taldazo.vanke.network.vo.store.StoreTypeVO;
import hk.taldazo.vanke.ui.adapter.StoreListAdapter;
import hk.taldazo.vanke.view.DataLoadRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 某一类别下本社区的商家列表
 */
public class StoreListActivity extends BaseActivity {

	/**
	 * currentPage is the 1-based page last requested; nextPage holds the total page count from the
	 * latest response.
	 */
	int currentPage = 1;
	int nextPage = 1;
	List<StoreInfoVO> stores = new ArrayList<StoreInfoVO>();
	StoreListAdapter storeAdapter;
	DataLoadRefreshListView listView;

	Handler handler = new StoreListHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_store_list);

		findViewById(R.id.back_but).setOnClickListener(new BackClickListener2(this));
		StoreTypeVO storeType = (StoreTypeVO) getIntent().getSerializableExtra("storeType");
		((TextView) findViewById(R.id.tv_title)).setText(storeType.getName());

		listView = (DataLoadRefreshListView) findViewById(R.id.store_list_view);
		storeAdapter = new StoreListAdapter(this, stores);
		listView.setAdapter(storeAdapter);
		listView.setOnRefreshListener(new StoreTypeClickListener(this, storeType));
		listView.setOnLoadMoreListener(new StoreListLoadMoreListener(this, storeType));
		// The refresh listener loads page 1 of this type.
		listView.startRefresh();
	}

	/**
	 * Loads one page of the type's stores on the app executor; the result comes back as message 3,
	 * a failure as message 4.
	 */
	public final void loadStores(int page, String typeId) {
		app.getTaskLoader().execute(new StoreListFetchTask(this, typeId, page));
	}
}
