/*
 * Fetches the current community's info with the user's token through VankeApi and reports to
 * CommunityInfoActivity's handler. It sends what 1 with the response in obj, which may be null, or
 * what 2 when any step throws.
 */
package hk.taldazo.vanke.ui;

import android.os.Message;

import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.community.QueryCommunityInfoRespVO;

final class CommunityInfoLoader implements Runnable {

	final CommunityInfoActivity activity;

	CommunityInfoLoader(CommunityInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		try {
			QueryCommunityInfoRespVO vo = VankeApi.getInstance().queryCommunityInfo(activity.app.getUserToken(), Integer.valueOf(activity.app.getCommunityId()).intValue());
			Message message = activity.handler.obtainMessage();
			message.what = 1;
			message.obj = vo;
			activity.handler.sendMessage(message);
		} catch (Exception e) {
			// The exception itself is not forwarded; the handler only learns that the request
			// failed.
			Message message = activity.handler.obtainMessage();
			message.what = 2;
			activity.handler.sendMessage(message);
			e.printStackTrace();
		}
	}
}
