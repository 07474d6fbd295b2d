/*
 * Sends a reply to the shown post with the user's token and posts the result to the activity's
 * handler as what 3. Whatever addReply returned goes in obj without any check.
 */
package hk.taldazo.vanke.ui;

import android.os.Message;

import hk.taldazo.vanke.network.vo.ResultRespVO;

final class ReplySendCallback implements Runnable {
	final PostInfoActivity activity;
	private final String content;
	ReplySendCallback(PostInfoActivity postInfoActivity, String s)
	{
		activity=postInfoActivity;
		content = s;
	}

	public final void run()
	{
		ResultRespVO resultvo = activity.networkClient.addReply(activity.postVO.getId(), activity.app.getUserToken(), content);
		Message msg = activity.handler.obtainMessage();
		msg.what = 3;
		msg.obj = resultvo;
		activity.handler.sendMessage(msg);
	}
}
