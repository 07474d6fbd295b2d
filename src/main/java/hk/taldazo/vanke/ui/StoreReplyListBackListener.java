/*
 * Back button listener for the reply list screen; a click behaves like the system back key.
 */
package hk.taldazo.vanke.ui;

import android.view.View;

final class StoreReplyListBackListener implements View.OnClickListener {
	final StoreReplyListActivity activity;

	StoreReplyListBackListener(StoreReplyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.onBackPressed();
	}
}
