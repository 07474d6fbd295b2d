/*
 * Opens the activity shown alone at the top of the store home header in the in-app browser. The
 * activity's link URL is passed under the "url" extra.
 */
package hk.taldazo.vanke.ui;

import android.content.Intent;
import android.view.View;

import hk.taldazo.vanke.network.vo.store.StoreActivityVO;

final class FirstActivityClickListener implements View.OnClickListener {
	final StoreHomeFragment home;
	private final StoreActivityVO activityVo;

	/**
	 * The activity is captured when populateActivities builds the header. A later change to the
	 * activity list does not affect this listener.
	 */
	FirstActivityClickListener(StoreHomeFragment home,
			StoreActivityVO firstActivityVO) {
		this.home = home;
		activityVo = firstActivityVO;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.putExtra("url", activityVo.getLink_url());
		// The intent is built from the fragment's inflated root view context, so onCreateView must
		// have run before a click.
		intent.setClass(home.rootView.getContext(), BrowserActivity.class);
		home.startActivity(intent);
	}
}
