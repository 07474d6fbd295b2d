/*
 * Refreshes the stored ads for one community and hands them to the home fragment as newsList, then
 * posts what 1 to its homeHandler.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.data.DaoManager;
import hk.taldazo.vanke.data.model.Contact;
import hk.taldazo.vanke.network.vo.AdVO;
import hk.taldazo.vanke.network.vo.QueryAdRespVO;

final class AdLoader implements Runnable {
	
	/**
	 * 所要查询广告的指定社区ID
	 */
	private final String communityId;
	
	/**
	 * 表示所处的Fragment
	 */
	final HomeFragment homeFragment;
	
	
	AdLoader(HomeFragment fragment, String id) {
		homeFragment = fragment;
		this.communityId = id;
	}
	
	@Override
	public final void run() {
		QueryAdRespVO resp = homeFragment.networkClient.queryAd(communityId);
		if (resp != null && resp.resultStatus()) {
			// A successful reply replaces every row of ad_info, whatever its community, with one
			// row per returned ad; a null or failed reply keeps the old rows, which are then read
			// back instead.
			DaoManager.getAdDao().executeUpdate("delete from ad_info");
			for (AdVO ad : resp.getAdlist()) {
				DaoManager.getAdDao().insertAd(new Contact(ad.getImg_path(), ad.getUrl(), "", communityId));
			}
		}
		homeFragment.newsList = DaoManager.getAdDao().queryByCommunity(communityId);
		homeFragment.homeHandler.sendEmptyMessage(1);
	}
	
}
