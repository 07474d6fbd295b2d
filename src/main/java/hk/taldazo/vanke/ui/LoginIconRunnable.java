/*
 * Uploads the local portrait for a newly registered user. On success it points both icon fields of
 * the stored login info at the local file path and saves the info back.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.network.vo.ResultRespVO;
import hk.taldazo.vanke.network.vo.user.LoginRespVO;

final class LoginIconRunnable implements Runnable {
	final RegisterTask task;
	private final String userId;
	LoginIconRunnable(RegisterTask registertask, String s)
	{
		task=registertask;
		userId = s;
	}

	public final void run()
	{
		// The portrait path is read when the runnable runs, not when it is built.
		ResultRespVO resultvo = task.activity.networkClient.uploadIcon(userId, task.activity.portraitFilePath);
		if(resultvo != null && resultvo.resultStatus())
		{
			LoginRespVO loginVvo = task.activity.app.getLoginInfo();
			loginVvo.setSmall_icon(task.activity.portraitFilePath);
			loginVvo.setLarge_icon(task.activity.portraitFilePath);
			task.activity.app.setLoginInfo(loginVvo);
		}
	}
}
