/*
 * Signals unread changes from counts gathered elsewhere. With newCount above 0, it fetches page 1
 * of the community's public notifications, caches a successful result, bumps counter 2 and
 * broadcasts msgType 3.
 */
package hk.taldazo.vanke;

import android.content.Intent;

import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.notification.QueryPubNotificationRespVO;
import hk.taldazo.vanke.util.VankeFileCache;

final class PubNotificationTask implements Runnable{
	final MessageService service;
	int remoteCount;
	int newCount;
	public PubNotificationTask(MessageService service, int remoteCount, int newCount){
		this.service = service;
		this.remoteCount = remoteCount;
		this.newCount = newCount;
	}
	public final void run() {
		if(newCount>0){
		QueryPubNotificationRespVO r = VankeApi.getInstance()
				.queryPubNotification(service.app.getCommunityId(), 1);
		if (r != null && r.resultStatus())
			VankeFileCache.savePubNotification(r, service.app.getCommunityId());
		}
		if (newCount > 0) {
			service.updateUnreadCount(2, newCount);
			Intent intent = new Intent(
					"cc.anr.vanke.NEW_MSG_RECEIVED");
			intent.putExtra("msgType", 3);
			service.sendBroadcast(intent);
		}
		// When remoteCount exceeds the app's noticeCount, updates counter 4 with remoteCount and
		// sends a second msgType 3 broadcast; both broadcasts can fire in one run.
		if(remoteCount>service.app.noticeCount){
			service.updateUnreadCount(4, remoteCount);
			Intent intent = new Intent(
					"cc.anr.vanke.NEW_MSG_RECEIVED");
			intent.putExtra("msgType", 3);
			service.sendBroadcast(intent);
		}
	}
}
