/*
 * Closes the store list screen when its attached view is tapped, handled the same way as the
 * system back key.
 */
package hk.taldazo.vanke.ui;

import android.view.View;

final class BackClickListener2 implements View.OnClickListener {
	final StoreListActivity activity;

	BackClickListener2(StoreListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.onBackPressed();
	}
}
