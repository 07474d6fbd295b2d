/*
 * Applies background load results to the store home screen on the thread that created the handler.
 * The load tasks store their data in fragment fields first and then post one of these codes.
 */
package hk.taldazo.vanke.ui;

import android.os.Handler;
import android.os.Message;

final class HomeHandler2 extends Handler {
	final StoreHomeFragment home;
	
	HomeHandler2(StoreHomeFragment home) {
		this.home = home;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1: // store types loaded
			home.updateTypeDots();
			break;
		case 2: // activities loaded
			home.populateActivities();
			break;
		case 3: // shops loaded
			// The title comes from moduleTitle, which the fragment reads from preferences only in
			// onCreate.
			home.recommendTitle.setText(home.moduleTitle);
			home.shopAdapter.setStores(home.shopList);
			// More pages remain while totalPage exceeds currentPage. For example, total 3 and
			// current 1 leaves load-more enabled.
			home.recommendListView.setHasMore(home.totalPage > home.currentPage);
			break;
		case 4: // no more shops
			// Only the load-more state is refreshed here; the shop list is left unchanged.
			home.recommendListView.setHasMore(home.totalPage > home.currentPage);
			break;
		}
	}
}
