package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.network.vo.store.GetShopBuyListRespVO;

/**
 * Loads one page of a store's discounts. initialPage receives the total page count from each
 * successful response.
 */
final class StoreDiscountListLoader implements Runnable {
	final StoreDiscountListActivity activity;
	private final String storeId;
	private final int pageNo; 

	StoreDiscountListLoader(StoreDiscountListActivity activity, String storeId, int pageNo) {
		this.activity = activity;
		this.storeId = storeId;
		this.pageNo = pageNo;
	}

	@Override
	public final void run() {
		GetShopBuyListRespVO resp = activity.networkClient
				.getShopBuyList(storeId, pageNo);
		if (resp != null && resp.resultStatus()) {
			activity.initialPage = resp.getTotalPage();
			// Page 1 replaces the list and later pages append to it. A failed or null response
			// only ends the loading state (message 4).
			if (pageNo == 1)
				activity.discounts = resp.getShopBuyList();
			else
				activity.discounts.addAll(resp.getShopBuyList());
			activity.handler.sendEmptyMessage(3);
		} else
			activity.handler.sendEmptyMessage(4);
	}
}
