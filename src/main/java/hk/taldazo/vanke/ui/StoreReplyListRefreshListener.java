/*
 * Pull-to-refresh for the given store's replies resets paging to page 1 and reloads, so the fetch
 * task replaces the reply list rather than appending to it.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.network.vo.store.StoreInfoVO;
import hk.taldazo.vanke.view.OnLoadListener;

final class StoreReplyListRefreshListener implements OnLoadListener {
	private final StoreInfoVO storeInfo;
	final StoreReplyListActivity activity;

	StoreReplyListRefreshListener(StoreReplyListActivity activity,
			StoreInfoVO storeInfo) {
		this.activity = activity;
		this.storeInfo = storeInfo;
	}

	@Override
	public final void onLoad() {
		activity.pageNo = 1;
		activity.loadReplies(activity.pageNo, storeInfo.getId());
	}
}
