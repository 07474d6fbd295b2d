/*
 * Background job that fetches page 1 of public notices for the app's current community and saves
 * it in the file cache together with that community id. Exceptions are printed and otherwise
 * ignored.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.notification.QueryPubNotificationRespVO;
import hk.taldazo.vanke.util.VankeFileCache;

final class PubNotificationFetchTask implements Runnable {

	final LauncherActivity activity;
	
	PubNotificationFetchTask(LauncherActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		QueryPubNotificationRespVO response = null;
		try {
			response = VankeApi.getInstance().queryPubNotification(activity.app.getCommunityId(), 1);
			if (response == null || !response.resultStatus()) return;
			// 如果成功获取到公告, 将其本地缓存
			if (response.resultStatus()) VankeFileCache.savePubNotification(response, activity.app.getCommunityId());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
