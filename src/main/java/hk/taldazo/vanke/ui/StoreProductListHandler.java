/*
 * Ends the list's refresh for both message 3, which first pushes the products and store info to
 * the adapter, and message 4. hasMore stays true while pageNo is below pageCount, for example on
 * page 2 of 3.
 */
package hk.taldazo.vanke.ui;

import android.os.Handler;
import android.os.Message;

final class StoreProductListHandler extends Handler {
	final StoreProductListActivity activity;

	StoreProductListHandler(StoreProductListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 3:
			activity.adapter.updateData(activity.products,
					activity.storeInfo);
			activity.listView.finishRefresh();
			activity.listView.setHasMore(activity.pageCount > activity.pageNo);
			break;
		case 4:
			activity.listView.finishRefresh();
			activity.listView.setHasMore(activity.pageCount > activity.pageNo);
			break;
		}
	}
}
