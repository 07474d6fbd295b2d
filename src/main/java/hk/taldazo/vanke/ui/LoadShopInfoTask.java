/*
 * Fetches one store's details off the main thread. It hands the result to the activity's handler:
 * code 0 when the response is present and successful, code 1 for every other outcome.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.network.vo.store.GetShopInfoRespVO;

/**
 * Background fetch of one shop's details by user, store id and community.
 */
final class LoadShopInfoTask implements Runnable {
	final StoreInfoActivity activity;

	LoadShopInfoTask(StoreInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		GetShopInfoRespVO shopInfoResp = activity.networkClient.getShopInfo(activity.app.getUserToken(), activity.storeId, activity.app.getCommunityId());
		if (shopInfoResp != null && shopInfoResp.resultStatus()) {
			// The response is stored before the message is posted, so showStoreInfo finds it in
			// place when code 0 arrives.
			activity.shopInfoResp = shopInfoResp;
			activity.loadHandler.sendEmptyMessage(0);
		} else {
			// A null response and a failed status are treated alike.
			activity.loadHandler.sendEmptyMessage(1);
		}
	}
}
