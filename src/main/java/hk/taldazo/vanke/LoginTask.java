/*
 * Logs in with the stored user name and password plus the given code. It posts the response to the
 * poll handler as message 2 even when the response is null or failed.
 */
package hk.taldazo.vanke;

import android.os.Message;

import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.user.LoginRespVO;

final class LoginTask implements Runnable {
	final VankeClubApplication app;
	private final String code;
	LoginTask(VankeClubApplication app, String code){
		this.app = app;
		this.code = code;
	}

	public final void run() {
		try {
			LoginRespVO resp = VankeApi.getInstance().login(
					app.preferences.getUserName(""),
					app.preferences.getPassword(""), code);
			// Copies the credentials into a successful response so that the handler receiving
			// message 2 can write them back.
			if (resp != null && resp.resultStatus())
				resp.setObj(app.preferences.getUserName(""), app.preferences
						.getPassword(""));

			Message msg = app.pollHandler.obtainMessage();
			msg.what = 2;
			msg.obj = resp;
			app.pollHandler.sendMessage(msg);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
