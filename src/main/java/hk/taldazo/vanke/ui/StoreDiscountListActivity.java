/*
 * Shows a store's discounts as a paged list with pull-to-refresh and load-more. The store comes
 * from the "storeInfo" extra, and without it only a toast is shown. Pages are requested through
 * the app's task loader, and the adapter shares the discounts list held on this activity.
 */
package hk.taldazo.vanke.ui;

import android.os.Bundle;
import android.os.Handler;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.store.StoreDiscountVO;
import hk.taldazo.vanke.network.vo.store.StoreInfoVO;
import hk.taldazo.vanke.ui.adapter.StoreDiscountAdapter;
import hk.taldazo.vanke.view.DataLoadRefreshListView;

import java.util.ArrayList;
import java.util.List;

//商铺优惠列表界面
public class StoreDiscountListActivity extends BaseActivity {

	private final int maxRetries = 3;
	private final int pageSize = 4;

	//保存优惠列表
	List<StoreDiscountVO> discounts = new ArrayList<StoreDiscountVO>();
	StoreDiscountAdapter adapter;
	DataLoadRefreshListView listView;
	int page = 1;
	int initialPage = 1;
	StoreInfoVO storeInfo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_store_discount_list);
		this.findViewById(R.id.back_but).setOnClickListener(
				new StoreDiscountBackListener(StoreDiscountListActivity.this));
		// When the extra is missing, listView and adapter are never assigned and no load starts,
		// so both stay null.
		storeInfo = (StoreInfoVO) this.getIntent().getSerializableExtra(
				"storeInfo");
		if (storeInfo == null) {
			app.showToast("参数错误");
		} else {
			listView = (DataLoadRefreshListView) this
					.findViewById(R.id.store_discount_list_view);
			// The adapter receives this activity's own discounts list, so entries added to that
			// list are the adapter's data.
			adapter = new StoreDiscountAdapter(StoreDiscountListActivity.this,
					discounts);
			listView.setAdapter(adapter);
			//下拉和上拉监听
			listView.setOnRefreshListener(new StoreDiscountRefreshListener(
					StoreDiscountListActivity.this));
			listView.setOnLoadMoreListener(new StoreDiscountLoadMoreListener(
					StoreDiscountListActivity.this));

			// The first request uses the page field, which starts at 1, together with the store's
			// id.
			this.loadDiscounts(this.page, this.storeInfo.getId());
		}
	}

	//参数一：记载第几页，参数二：商户id
	public final void loadDiscounts(int page, String storeId) {
		// Each call queues a new loader on the app's shared task loader and returns right away;
		// the page's result is not handled in this method.
		this.app.getTaskLoader().execute(
				new StoreDiscountListLoader(StoreDiscountListActivity.this,
						storeId, page));
	}

	//主线程
	Handler handler = new StoreDiscountHandler(StoreDiscountListActivity.this);
}
