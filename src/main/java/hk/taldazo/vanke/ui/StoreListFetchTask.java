package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.network.vo.store.GetShopListRespVO;
import hk.taldazo.vanke.network.vo.store.StoreInfoVO;
import hk.taldazo.vanke.util.VankeFileCache;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches one page of the community's shops on a worker thread and reports through the activity
 * handler.
 */
final class StoreListFetchTask implements Runnable {
	private final String keyword;
	final StoreListActivity activity;
	private final int page;

	StoreListFetchTask(StoreListActivity activity, String keyword, int page) {
		this.activity = activity;
		this.keyword = keyword;
		this.page = page;
	}

	@Override
	public final void run() {
		GetShopListRespVO response = activity.networkClient.getShopList(
				activity.app.getCommunityId(), keyword, page, "QUERY");
		// A null or failed response posts message 4 and leaves stores and nextPage unchanged.
		if (response != null && response.resultStatus()) {
			activity.nextPage = response.getTotalPage();
			// Page 1 replaces the list and is the only page written to the cache; later pages
			// append to a copy, so the list on screen changes only when message 3 hands it over.
			if (page == 1) {
				activity.stores = response.getShopList();
				VankeFileCache.saveShopList(response,
						activity.app.getCommunityId(), "QUERY");
			} else {
				List<StoreInfoVO> stores = new ArrayList<StoreInfoVO>(activity.stores);
				stores.addAll(response.getShopList());
				activity.stores = stores;
			}

			activity.handler.sendEmptyMessage(3);
		} else
			activity.handler.sendEmptyMessage(4);
	}
}
