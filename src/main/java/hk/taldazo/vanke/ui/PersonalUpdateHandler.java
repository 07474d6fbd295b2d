/*
 * Main-thread handler for profile update results. Message 1 applies a new nickname, 2 a new
 * avatar, 3 a fully refreshed login record, and 4 only reports failure. A null result shows the
 * request-failed toast and an unsuccessful one shows the server text. Every message ends by
 * setting canUpdate back to true, so another update can start.
 */
package hk.taldazo.vanke.ui;

import android.os.Handler;
import android.os.Message;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.ResultRespVO;
import hk.taldazo.vanke.network.vo.user.LoginRespVO;

final class PersonalUpdateHandler extends Handler {

	final PersonalUpdateActivity activity;
	
	PersonalUpdateHandler(PersonalUpdateActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 1) {
			ResultRespVO result = (ResultRespVO) msg.obj;
			if (result != null) {
				if (result.resultStatus()) {
					LoginRespVO user = activity.app.getLoginInfo();
					// The nickname is the first of the result's values, and it goes into both the
					// stored login info and the visible label.
					user.setNickname(String.valueOf(result.getObj()[0]));
					activity.app.setLoginInfo(user);
					activity.nickNameView.setText(String.valueOf(result.getObj()[0]));
				} else {
					activity.app.showToast(result.getText());
				}
			} else {
				activity.app.showToast(activity.getString(R.string.msg_request_defeated));
			}
		} else if (msg.what == 2) {
			ResultRespVO result = (ResultRespVO) msg.obj;
			if (result != null) {
				if (result.resultStatus()) {
					// Both icon sizes take the first of the result's values.
					String smallIcon = String.valueOf(result.getObj()[0]);
					String largeIcon = String.valueOf(result.getObj()[0]);
					LoginRespVO user = activity.app.getLoginInfo();
					user.setSmall_icon(smallIcon);
					user.setLarge_icon(largeIcon);
					activity.app.setLoginInfo(user);
				} else {
					activity.app.showToast(result.getText());
				}
			} else {
				activity.app.showToast(activity.getString(R.string.msg_request_defeated));
			}
		} else if (msg.what == 3) {
			// Only messages 3 and 4 close the progress dialog, while 1 and 2 leave it as it is.
			if (activity.progressDialog.isShowing()) activity.progressDialog.cancel();
			LoginRespVO result = (LoginRespVO) msg.obj;
			if (result != null) {
				if (result.resultStatus()) {
					activity.app.setLoginInfo(result);
					activity.showUserInfo(result);
				} else {
					activity.app.showToast(result.getText());
				}
			} else {
				activity.app.showToast(activity.getString(R.string.msg_request_defeated));
			}
		} else if (msg.what == 4) {
			if (activity.progressDialog.isShowing()) activity.progressDialog.cancel();
			activity.app.showToast(activity.getString(R.string.msg_request_defeated));
		}
		activity.canUpdate = true;
	}
}
