/*
 * Fetches one page of store replies in the background using the user token and the key. Page 1
 * replaces the activity's reply list, while later pages are added to the existing list in place;
 * message 3 then hands the list to the adapter.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.network.vo.store.GetShopReplyListRespVO;

final class StoreReplyListFetchTask implements Runnable {
	final StoreReplyListActivity activity;
	private final String keyword;
	private final int page;

	StoreReplyListFetchTask(StoreReplyListActivity activity,
			String keyword, int page) {
		this.activity = activity;
		this.keyword = keyword;
		this.page = page;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void run() {
		GetShopReplyListRespVO response = activity.networkClient
				.getShopReplyList(activity.app.getUserToken(), keyword, page);
		// A null or failed response posts message 4, which only ends the loading state.
		if (response != null && response.resultStatus()) {
			// pageCount is the total page count that the load-more listener and the handler
			// compare pageNo against.
			activity.pageCount = response.getTotalPage();
			if (page == 1)
				activity.replies = response.getReplyList();
			else
				activity.replies.addAll(response.getReplyList());

			activity.handler.sendEmptyMessage(3);
		} else
			activity.handler.sendEmptyMessage(4);
	}
}
