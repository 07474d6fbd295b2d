/*
 * Opens a paired store activity from the home header in the in-app browser. The activity's link
 * URL is passed under the "url" extra.
 */
package hk.taldazo.vanke.ui;

import android.content.Intent;
import android.view.View;

import hk.taldazo.vanke.network.vo.store.StoreActivityVO;

final class RightActivityClickListener implements View.OnClickListener {
	final StoreHomeFragment home;
	private final StoreActivityVO activityVo;

	RightActivityClickListener(StoreHomeFragment home,
			StoreActivityVO activityVo) {
		// Holds the activity shown in the right slot of its row. It is fixed when the row is
		// built.
		this.home = home;
		this.activityVo = activityVo;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.putExtra("url", activityVo.getLink_url());
		// Launching needs the fragment's inflated root view for its context.
		intent.setClass(home.rootView.getContext(), BrowserActivity.class);
		home.startActivity(intent);
	}
}
