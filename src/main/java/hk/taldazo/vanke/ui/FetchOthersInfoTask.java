/*
 * Worker that fetches another user's profile for the activity's account. It passes the result,
 * which may be null, to the activity handler as the message object.
 */
package hk.taldazo.vanke.ui;

import android.os.Message;

import hk.taldazo.vanke.network.vo.user.GetOthersInfoRespVO;

final class FetchOthersInfoTask implements Runnable {

	final OthersInfoActivity activity;
	
	FetchOthersInfoTask(OthersInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		GetOthersInfoRespVO result = activity.networkClient.getOthersInfo(activity.account);
		Message msg = new Message();
		msg.obj = result;
		activity.handler.sendMessage(msg);
	}
	
}
