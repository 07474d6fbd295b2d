/*
 * Updates the store list screen after a page load. It shares its codes with the home screen: 3
 * means stores arrived and 4 means nothing new.
 */
package hk.taldazo.vanke.ui;

import android.os.Handler;
import android.os.Message;

final class StoreListHandler extends Handler {
	final StoreListActivity activity;

	StoreListHandler(StoreListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 3: // stores loaded
			activity.storeAdapter.setStores(activity.stores);
			// The refresh indicator is stopped in both cases.
			activity.listView.finishRefresh();
			// More pages remain while nextPage exceeds currentPage. For example, next 2 and
			// current 1 keeps load-more enabled.
			activity.listView.setHasMore(activity.nextPage > activity.currentPage);
			break;
		case 4: // no more stores
			activity.listView.finishRefresh();
			activity.listView.setHasMore(activity.nextPage > activity.currentPage);
			break;
		}
	}
}
