/*
 * Requests the next product page when the list asks for more. Once pageNo reaches pageCount it
 * posts message 4, which ends the refresh with hasMore false.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.view.OnRefreshListener2;

final class StoreProductListLoadMoreListener implements
		OnRefreshListener2 {
	final StoreProductListActivity activity;

	StoreProductListLoadMoreListener(
			StoreProductListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh() {
		if (activity.pageNo < activity.pageCount) {
			activity.pageNo++;
			activity.loadProducts(activity.pageNo, activity.storeInfo.getId());
		} else {
			activity.handler.sendEmptyMessage(4);
		}
	}
}
