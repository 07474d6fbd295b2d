/*
 * Background job that fetches the full community list and stores it in the file cache. A null,
 * unsuccessful or empty response skips the save, and so does a thrown exception, so a previously
 * cached list is kept.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.house.GetAllCommunityListRespVO;
import hk.taldazo.vanke.util.VankeFileCache;

final class FetchCommunityListTask implements Runnable {

	final LauncherActivity activity;
	
	FetchCommunityListTask(LauncherActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		GetAllCommunityListRespVO response = null;
		try {
			response = VankeApi.getInstance().getAllCommunityList();
			if (response == null || !response.resultStatus()) return;
			if (response.getCommunityList() != null && response.getCommunityList().size() > 0) {
				VankeFileCache.saveAllCommunities(response);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
