/*
 * Handles results posted by background tasks on this handler's thread. What 0 carries a version
 * check response, what 1 a version check exception, and what 2 a login response. A newer server
 * version opens a system-alert update dialog. A login result updates the stored credentials and
 * the login state.
 */
package hk.taldazo.vanke;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

import hk.taldazo.vanke.network.vo.UpdateVersionRespVO;
import hk.taldazo.vanke.network.vo.user.LoginRespVO;
import hk.taldazo.vanke.view.UpdateDialog;

final class MainMessageHandler extends Handler {

	final VankeClubApplication app;
	MainMessageHandler(VankeClubApplication app){
		this.app = app;
	}

	public final void handleMessage(Message message) {
		if (message.what == 0) {
			UpdateVersionRespVO rVO = (UpdateVersionRespVO) message.obj;
			// arg1 is the caller's code forwarded by VersionCheckTask, and only 0 can lead to the
			// up-to-date toast; arg2 is the installed versionCode.
			int vcode = message.arg1;
			int currentVersion = message.arg2;
			if (rVO != null) {
				if (rVO.resultStatus()) {
					int versioncode = rVO.getVersion_no();
					if (versioncode > currentVersion) {

						// The URL is kept in lastAccount and the update text in preUserName, and
						// both are passed to the dialog.
						app.lastAccount = rVO.getUrl();
						app.preUserName = rVO.getUpdate_content();
						int up = rVO.getUpgrade();
						// Upgrade 0 logs out a logged-in user and clears appReady before showing
						// dialog mode 0, while upgrade 1 shows mode 1 and leaves the session
						// alone; any other value shows nothing.
						if (up == 0) {
							if (app.getLoginState() == 1)
								app.logout();
							app.appReady = false;
							UpdateDialog d2 = new UpdateDialog(
									app.getApplicationContext(),app.preUserName,
									app.lastAccount,
									0);
							// TYPE_SYSTEM_ALERT lets a dialog built on the application context
							// appear without an activity window.
							d2.getWindow().setType(
									WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
							d2.show();
						} else if (up == 1) {

							UpdateDialog dialog = new UpdateDialog(
									app.getApplicationContext(),app.preUserName,
									app.lastAccount,
									1);
							dialog.getWindow().setType(
									WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
							dialog.show();
						}
					} else if (versioncode == currentVersion && vcode == 0) {

						if (app.reloadRequired)
							app.showToast(R.string.mgs_newest_versions);
					}
				} else {
					if (app.reloadRequired)
						app.showToast(rVO.getText());
				}

			} else {
				if (app.reloadRequired)
					app.showToast(R.string.mgs_update_version_err);
			}

		} else if (message.what == 1) {
			app.showToast(R.string.mgs_update_version_err);

		} else if (message.what == 2) {
			LoginRespVO rVO = (LoginRespVO) message.obj;
			if (rVO != null) {
				if (rVO.resultStatus()) {
					if (app.preferences != null) {
						// Reads the obj array that LoginTask filled: index 0 is the user name and
						// index 1 the password.
						app.preferences.setUserName(String.valueOf(rVO.getObj()[0]));
						app.preferences.setPassword(String.valueOf(rVO.getObj()[1]));
					}
					app.setLoginState(1);
					app.setLoginInfo(rVO);
					app.loadCurrentHouse();
					app.setNeedVerify(true);
				} else {
					// A failed login resets the state and clears the stored credentials, while a
					// null response changes nothing.
					app.setLoginState(0);
					if (app.preferences != null) {
						app.preferences.setUserName("");
						app.preferences.setPassword("");
					}

				}

			}

		}
	}
}
