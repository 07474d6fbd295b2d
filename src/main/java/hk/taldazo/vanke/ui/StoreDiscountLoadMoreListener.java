/*
 * Loads the next discount page when the list asks for more, or sends message 4 to end the loading
 * state once page reaches initialPage, for example page 3 of 3.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.view.OnRefreshListener2;

final class StoreDiscountLoadMoreListener implements OnRefreshListener2 {
	final StoreDiscountListActivity activity;
	
	StoreDiscountLoadMoreListener(StoreDiscountListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		if (activity.page < activity.initialPage) {
			activity.page = activity.page + 1;
			activity.loadDiscounts(activity.page, activity.storeInfo.getId());
		} else {
			activity.handler.sendEmptyMessage(4);
		}
	}
}
