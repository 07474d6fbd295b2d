/*
 * Background job for the store home that fetches the recommended shop list for one page. It first
 * refreshes the stored module title. Results go into the fragment's shared fields, followed by
 * code 3 for HomeHandler2, or code 4 when the request fails.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.network.vo.GetModuleNameRespVO;
import hk.taldazo.vanke.network.vo.store.GetShopListRespVO;
import hk.taldazo.vanke.prefs.SystemPreferences;
import hk.taldazo.vanke.util.VankeFileCache;

final class LoadShopListTask implements Runnable {
	final StoreHomeFragment home;
	private final int page;

	LoadShopListTask(StoreHomeFragment home, int page) {
		this.home = home;
		this.page = page;
	}

	@Override
	public final void run() {
		// The module name is saved per user under the key "<token>_store_module_name". The
		// fragment reads it only in onCreate, so a new name appears from the next creation. A
		// failed lookup leaves the saved name as it was.
		GetModuleNameRespVO getModuleNameRespVO = home.networkClient.getModuleName(home.app.getUserToken());
		if (getModuleNameRespVO != null && getModuleNameRespVO.resultStatus()) {
			SystemPreferences systemPrefs = home.app.preferences;
			String userId = home.app.getUserToken();
			String moduleName = getModuleNameRespVO.getModuleName();
			systemPrefs.put(userId + "_store_module_name", (Object) moduleName);
		}
		
		GetShopListRespVO shopListResp = home.networkClient.getShopList(home.app.getCommunityId(), null, page, "RECOMMEND");
		if (shopListResp != null && shopListResp.resultStatus()) {
			// totalPage is updated before the handler runs, so the load-more check uses the
			// server's current total.
			home.totalPage = shopListResp.getTotalPage();
			// The first page replaces the whole list and is written to the file cache. The
			// fragment reads that cache in onCreate to show shops before the network answers.
			if (page == 1) {
				home.shopList = shopListResp.getShopList();
				VankeFileCache.saveShopList(shopListResp, home.app.getUserToken(), "RECOMMEND");
			} else {
				// Later pages are appended. The cache still holds only page 1.
				home.shopList.addAll(shopListResp.getShopList());
			}
			
			home.handler.sendEmptyMessage(3);
		} else {
			// A failed or null response keeps the list as it was and only ends the loading state.
			home.handler.sendEmptyMessage(4);
		}
	}
}
