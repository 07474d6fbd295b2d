/*
 * Loads the next page of stores for the given store type when the list asks for more. nextPage
 * holds the total page count set by the fetch task, so paging stops once currentPage reaches it.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.network.vo.store.StoreTypeVO;
import hk.taldazo.vanke.view.OnRefreshListener2;

final class StoreListLoadMoreListener implements OnRefreshListener2 {
	private final StoreTypeVO storeType;
	final StoreListActivity activity;

	StoreListLoadMoreListener(StoreListActivity activity, StoreTypeVO storeType) {
		this.activity = activity;
		this.storeType = storeType;
	}

	@Override
	public final void onRefresh() {
		if (activity.currentPage < activity.nextPage) {
			activity.currentPage++;
			activity.loadStores(activity.currentPage, storeType.getId());
		} else {
			// At the last page no request is made; it posts the same message 4 that the fetch task
			// sends on failure.
			activity.handler.sendEmptyMessage(4);
		}
	}
}
