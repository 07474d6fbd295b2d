/*
 * Restarts the discount list from page 1, so the loader replaces the stored discounts instead of
 * appending.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.view.OnLoadListener;

final class StoreDiscountRefreshListener implements OnLoadListener {
	final StoreDiscountListActivity activity;
	
	StoreDiscountRefreshListener(StoreDiscountListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoad() {
		activity.page = 1;
		activity.loadDiscounts(activity.page, activity.storeInfo.getId());
	}
}
