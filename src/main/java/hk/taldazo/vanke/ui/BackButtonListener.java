/*
 * Click listener that sends a tap on its view to the browser activity's back handling.
 */
package hk.taldazo.vanke.ui;

import android.view.View;

final class BackButtonListener implements View.OnClickListener {
	final BrowserActivity activity;

	BackButtonListener(BrowserActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.onBackPressed();
	}
}
