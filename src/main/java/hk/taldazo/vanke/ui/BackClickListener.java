/*
 * Click listener that sends any click to the reply list activity's back handling.
 */
package hk.taldazo.vanke.ui;

import android.view.View;

final class BackClickListener implements View.OnClickListener {

	final MyStoreReplyListActivity activity;
	
	BackClickListener(MyStoreReplyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.onBackPressed();
	}

}
