package hk.taldazo.vanke;

import com.lormelix.http.DeviceUtil;

import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.NoReadMessageCountRespVO;

/**
 * 每分钟查询一次未读数：有新的投诉建议消息时同步消息，再处理社区公告与私人通知的未读数
 */
final class ChatStatusPollTask implements Runnable {
	final MessageService service;

	ChatStatusPollTask(MessageService service) {
		this.service = service;
	}

	public final void run() {
		try {
			VankeClubApplication app = service.app;
			if (app.getCommunityId() != null) {
				NoReadMessageCountRespVO resp = VankeApi.getInstance().queryNoReadMessageCount(app.getUserToken(),
						app.getHouseId(), app.getCommunityId(), service.presentTime, DeviceUtil.getDeviceId(service));
				if (resp != null && resp.resultStatus()) {
					// The sync still sees the time of the previous poll, from which the new messages were counted.
					if (app.getLoginState() == 1 && resp.getSuggest_count() > 0)
						new MessageSyncTask(this).run();
					new PubNotificationTask(service, resp.getPri_no_count(), resp.getPub_no_count()).run();
					service.presentTime = resp.getPresent_time();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		service.handler.postDelayed(this, 60000);
	}
}
