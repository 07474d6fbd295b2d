/*
 * Opens AddStoreReplyActivity for the given store, passing its id as storeId. It starts for a
 * result with request code 10001, so any result handling keyed on that code must use the same
 * value.
 */
package hk.taldazo.vanke.ui;

import android.content.Intent;
import android.view.View;

import hk.taldazo.vanke.network.vo.store.StoreInfoVO;

final class StoreReplyAddClickListener implements View.OnClickListener {
	final StoreReplyListActivity activity;
	private final StoreInfoVO storeInfo;

	StoreReplyAddClickListener(StoreReplyListActivity activity,
			final StoreInfoVO storeInfo) {
		this.activity = activity;
		this.storeInfo = storeInfo;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity,
				AddStoreReplyActivity.class);
		intent.putExtra("storeId", storeInfo.getId());
		activity.startActivityForResult(intent, 10001);
	}
}
