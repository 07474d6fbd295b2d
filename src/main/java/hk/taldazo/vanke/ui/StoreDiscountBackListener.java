/*
 * Routes a click to the activity's onBackPressed, so it acts like the system back key.
 */
package hk.taldazo.vanke.ui;

import android.view.View;

final class StoreDiscountBackListener implements View.OnClickListener {
	final StoreDiscountListActivity activity;

	StoreDiscountBackListener(StoreDiscountListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onBackPressed();
	}
}
