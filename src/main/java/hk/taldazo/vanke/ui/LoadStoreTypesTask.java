/*
 * Fetches the store type pages for the home header. On success it replaces the fragment's type
 * list, sends code 1 so HomeHandler2 rebuilds the pager and dots, and saves the response to the
 * user's file cache.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.network.vo.store.GetShopTypeListRespVO;
import hk.taldazo.vanke.util.VankeFileCache;

final class LoadStoreTypesTask implements Runnable {
	final StoreHomeFragment home;

	LoadStoreTypesTask(StoreHomeFragment home) {
		this.home = home;
	}

	@Override
	public final void run() {
		GetShopTypeListRespVO shopTypeResp = home.networkClient.getShopTypeList(home.app.getUserToken());
		// A null or failed response leaves the previous types in place and posts nothing.
		if (shopTypeResp != null && shopTypeResp.resultStatus()) {
			home.typeList = shopTypeResp.getTypeList();
			home.handler.sendEmptyMessage(1);
			VankeFileCache.saveShopTypes(shopTypeResp, home.app.getUserToken());
		}
	}
}
