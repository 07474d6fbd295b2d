/*
 * Applies discount load results on the handler's thread, rebinding the adapter only for message 3.
 */
package hk.taldazo.vanke.ui;

import android.os.Handler;
import android.os.Message;

final class StoreDiscountHandler extends Handler {
	final StoreDiscountListActivity activity;
	
	StoreDiscountHandler(StoreDiscountListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// 3：数据加载完成，刷新列表；4：没有更多数据，只结束加载状态
		case 3:
			activity.adapter.updateData(activity.discounts, activity.storeInfo);
			activity.listView.finishRefresh();
			// initialPage holds the total page count from the last load, so with 3 pages, page 2
			// still has more and page 3 does not.
			activity.listView.setHasMore(activity.initialPage > activity.page);
			break;
		case 4:
			activity.listView.finishRefresh();
			activity.listView.setHasMore(activity.initialPage > activity.page);
			break;
		default:
			break;
		}
	}

}
