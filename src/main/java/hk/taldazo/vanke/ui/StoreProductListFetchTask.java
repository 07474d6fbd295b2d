/*
 * Fetches one page of a shop's products in the background using the query key and the user token.
 * Page 1 replaces the activity's product list, while later pages are added to the existing list in
 * place; message 3 then hands the list to the adapter.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.network.vo.store.GetProductListRespVO;

final class StoreProductListFetchTask implements Runnable {
	final StoreProductListActivity activity;
	private final String keyword;
	private final int page;

	StoreProductListFetchTask(
			StoreProductListActivity activity, String query,
			int page) {
		this.activity = activity;
		keyword = query;
		this.page = page;
	}

	@Override
	public final void run() {
		GetProductListRespVO response = activity.networkClient
				.getShopProductList(keyword,
						activity.app.getUserToken(), page);
		// A null or failed response posts message 4, which only ends the loading state.
		if (response != null && response.resultStatus()) {
			// pageCount is the total page count that the load-more listener and the handler
			// compare pageNo against.
			activity.pageCount = response.getProductTotalPage();
			if (page == 1)
				activity.products = response.getProductList();
			else
				activity.products.addAll(response.getProductList());

			activity.handler.sendEmptyMessage(3);
		} else
			activity.handler.sendEmptyMessage(4);
	}
}
