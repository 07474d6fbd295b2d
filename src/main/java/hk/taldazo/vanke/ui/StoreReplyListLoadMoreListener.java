/*
 * Requests the next reply page for the given store when the list asks for more. Once pageNo
 * reaches pageCount it posts message 4 instead, which ends the refresh with hasMore false.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.network.vo.store.StoreInfoVO;
import hk.taldazo.vanke.view.OnRefreshListener2;

final class StoreReplyListLoadMoreListener implements
		OnRefreshListener2 {
	private final StoreInfoVO storeInfo;
	final StoreReplyListActivity activity;

	StoreReplyListLoadMoreListener(
			StoreReplyListActivity activity,
			final StoreInfoVO storeInfo) {
		this.activity = activity;
		this.storeInfo = storeInfo;
	}

	@Override
	public final void onRefresh() {
		if (activity.pageNo < activity.pageCount) {
			activity.pageNo++;
			activity.loadReplies(activity.pageNo, storeInfo.getId());
		} else {
			activity.handler.sendEmptyMessage(4);
		}
	}
}
