/*
 * Opens a paired store activity from the home header in the in-app browser. The activity's link
 * URL is passed under the "url" extra.
 */
package hk.taldazo.vanke.ui;

import android.content.Intent;
import android.view.View;

import hk.taldazo.vanke.network.vo.store.StoreActivityVO;

final class LeftActivityClickListener implements View.OnClickListener {
	final StoreHomeFragment home;
	private final StoreActivityVO activityVo;

	LeftActivityClickListener(StoreHomeFragment home,
			StoreActivityVO activityVo2) {
		this.home = home;
		this.activityVo = activityVo2;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.putExtra("url", activityVo.getLink_url());
		// The fragment's root view context is used, so the fragment's view must exist when the tap
		// arrives.
		intent.setClass(home.rootView.getContext(), BrowserActivity.class);
		home.startActivity(intent);
	}
}
