/*
 * Opens the user's store reply list from the home screen, but only after the user is confirmed to
 * be logged in.
 */
package hk.taldazo.vanke.ui;

import android.content.Intent;
import android.view.View;

final class MyReplyButtonListener implements View.OnClickListener {
	final StoreHomeFragment home;

	MyReplyButtonListener(StoreHomeFragment home) {
		this.home = home;
	}

	@Override
	public final void onClick(View view) {
		// When ensureLoggedIn returns false, no screen is opened by this listener.
		if (home.app.ensureLoggedIn(home.getActivity())){
			Intent intent = new Intent();
			intent.setClass(home.rootView.getContext(), MyStoreReplyListActivity.class);
			home.startActivity(intent);
		}
	}
}
