/*
 * Loads the next page of recommended shops when the list asks for more. When there are no more
 * pages, it ends the loading state instead.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.view.OnRefreshListener2;

final class LoadMoreListener7 implements OnRefreshListener2 {
	final StoreHomeFragment home;

	LoadMoreListener7(StoreHomeFragment home) {
		this.home = home;
	}

	@Override
	public final void onRefresh() {
		if (home.currentPage < home.totalPage) {
			// The page number is advanced before loading. With current 1 and total 3, page 2 is
			// requested.
			home.currentPage++;
			home.loadShops(home.currentPage);
		} else {
			// Code 4 makes HomeHandler2 recompute the load-more flag without touching the list.
			home.handler.sendEmptyMessage(4);
		}
	}
}
