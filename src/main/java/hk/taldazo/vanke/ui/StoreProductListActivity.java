/*
 * Lists one store's products in a list view with refresh and load-more listeners. The store comes
 * from the 'storeInfo' extra; without it only an error toast shows and the list is never set up.
 * Pages are fetched by StoreProductListFetchTask on the app's task loader, starting with page 1.
 * Tapping a product opens StoreProductInfoActivity for a result, and a product sent back replaces
 * its entry in place.
 */
package hk.taldazo.vanke.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.store.ProductVO;
import hk.taldazo.vanke.network.vo.store.StoreInfoVO;
import hk.taldazo.vanke.ui.adapter.StoreProductAdapter;
import hk.taldazo.vanke.ui.adapter.StoreProductViewHolder;
import hk.taldazo.vanke.view.DataLoadRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表
 */
public class StoreProductListActivity extends BaseActivity implements OnItemClickListener {

	private final int modeRefresh = 3;
	private final int modeLoadMore = 4;

	// 列表相关
	StoreInfoVO storeInfo;
	/**
	 * Starts at 1, the page that the first load in onCreate asks for.
	 */
	int pageNo = 1;
	int pageCount = 1;
	/**
	 * Shared with the adapter from onCreate on; onActivityResult edits it in place and passes it
	 * to updateData again.
	 */
	List<ProductVO> products = new ArrayList<ProductVO>();
	StoreProductAdapter adapter;

	Handler handler = new StoreProductListHandler(this);

	DataLoadRefreshListView listView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_store_product_list);

		findViewById(R.id.back_but).setOnClickListener(new StoreProductListBackListener(this));

		storeInfo = (StoreInfoVO) getIntent().getSerializableExtra("storeInfo");
		if (storeInfo == null) {
			app.showToast("参数错误");
		} else {
			listView = (DataLoadRefreshListView) findViewById(R.id.store_product_list_view);
			adapter = new StoreProductAdapter(this, products);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(this);
			listView.setOnRefreshListener(new StoreProductListRefreshListener(this));
			listView.setOnLoadMoreListener(new StoreProductListLoadMoreListener(this));
			loadProducts(pageNo, storeInfo.getId());
		}
	}

	public final void loadProducts(int pageNo, String storeId) {
		app.getTaskLoader().execute(new StoreProductListFetchTask(this, storeId, pageNo));

	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		if (requestCode == StoreProductInfoActivity.requestCode && resultCode == RESULT_OK) {
			ProductVO vo = (ProductVO) data.getSerializableExtra("product");
			int index = data.getIntExtra("productIndex", -1);
			// productIndex is the list-view position sent by onItemClick, treated here as one
			// ahead of the products list, so position 3 replaces products[2]. Index 0 and a
			// missing extra (-1) are ignored.
			if (vo != null && index > 0) {
				products.set(index - 1, vo);
				adapter.updateData(products, storeInfo);
			}
		}

	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
		// Rows without a StoreProductViewHolder tag do nothing when tapped.
		StoreProductViewHolder holder = (StoreProductViewHolder) view.getTag();
		if (holder != null) {
			Intent intent = new Intent(this, StoreProductInfoActivity.class);
			intent.putExtra("product", holder.product);
			intent.putExtra("productIndex", position);
			if (holder.store != null) {
				intent.putExtra("shopInfo", holder.store);
			}
			startActivityForResult(intent, StoreProductInfoActivity.requestCode);
		}
	}

}
