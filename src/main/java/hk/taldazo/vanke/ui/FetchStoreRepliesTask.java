/*
 * Worker that fetches one page of store replies for a keyword and merges it into the reply list
 * activity. It then signals the handler with 3 on success or 4 on failure.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.network.vo.store.GetMyShopReplyListRespVO;

final class FetchStoreRepliesTask implements Runnable {
	
	private final String keyword;
	private final int page;
	
	final MyStoreReplyListActivity activity;
	
	FetchStoreRepliesTask(MyStoreReplyListActivity activity, String keyword, int page) {
		this.activity = activity;
		this.keyword = keyword;
		this.page = page;
	}
	
	@Override
	public final void run() {
		GetMyShopReplyListRespVO response = activity.networkClient.getMyShopReplyList(keyword, page);
		if (response != null && response.resultStatus()) {
			// This holds the server's total page count, and the load-more listener and the handler
			// compare it with currentPage.
			activity.loadedPages = response.getTotalPage();
			// Page 1 replaces the whole list, and each later page is appended to it.
			if (page == 1) {
				activity.replies = response.getReplyList();
			} else {
				activity.replies.addAll(response.getReplyList());
			}
			activity.handler.sendEmptyMessage(3);
		} else {
			activity.handler.sendEmptyMessage(4);
		}
	}
}
