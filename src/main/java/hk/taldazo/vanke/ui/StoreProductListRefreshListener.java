/*
 * Pull-to-refresh resets paging to page 1 and reloads, so the fetch task replaces the product list
 * rather than appending to it.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.view.OnLoadListener;

final class StoreProductListRefreshListener implements OnLoadListener {
	final StoreProductListActivity activity;

	StoreProductListRefreshListener(StoreProductListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onLoad() {
		activity.pageNo = 1;
		activity.loadProducts(activity.pageNo, activity.storeInfo.getId());
	}
}
