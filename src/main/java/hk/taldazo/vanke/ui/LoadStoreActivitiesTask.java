/*
 * Fetches the store activities shown in the home header. On success it replaces the fragment's
 * list, asks HomeHandler2 to rebuild the header with code 2, and caches the response for the user.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.network.vo.store.GetShopActivitiesRespVO;
import hk.taldazo.vanke.util.VankeFileCache;

final class LoadStoreActivitiesTask implements Runnable {
	final StoreHomeFragment home;

	LoadStoreActivitiesTask(StoreHomeFragment home) {
		this.home = home;
	}

	@Override
	public final void run() {
		GetShopActivitiesRespVO activityResp = home.networkClient.getShopActivities(home.app.getUserToken());
		// On failure nothing is posted, so the header keeps whatever list was cached or loaded
		// before.
		if (activityResp != null && activityResp.resultStatus()) {
			home.activityList = activityResp.getActivityList();
			home.handler.sendEmptyMessage(2);
			// The cache is written after the message is posted, so the header redraw does not wait
			// on file I/O.
			VankeFileCache.saveShopActivities(activityResp, home.app.getUserToken());
		}
	}
}
