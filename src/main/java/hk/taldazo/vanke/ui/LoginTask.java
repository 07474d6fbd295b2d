/*
 * Runs a login request off the main thread with three string parameters, then stores the
 * credentials and login state on the main thread and routes to the next screen. The progress
 * dialog opens before the request and closes when the result returns. With a blank activity
 * account the user goes to community selection or home. Otherwise the screen returns to its
 * caller, or opens community selection when no house is chosen.
 */
package hk.taldazo.vanke.ui;

import android.content.Intent;
import android.os.AsyncTask;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.user.LoginRespVO;
import hk.taldazo.vanke.util.DensityUtil;
import hk.taldazo.vanke.util.TextUtil;

final class LoginTask extends AsyncTask {

	final LoginActivity activity;
	
	LoginTask(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		// Expects a String[] of at least three entries, of which the first two are saved later as
		// the account and the password.
		String[] values = (String[]) params;
		LoginRespVO loginResult = activity.networkClient.login(values[0], values[1], values[2]);
		// The credentials ride along on the result object, so onPostExecute can save them without
		// keeping its own copy.
		if (loginResult != null && loginResult.resultStatus()) loginResult.setObj(values[0], values[1]);
		return loginResult;
	}

	@Override
	protected final void onPostExecute(Object result) {
		LoginRespVO loginResult = (LoginRespVO) result;
        if (activity.progressDialog.isShowing()) {
        	activity.progressDialog.dismiss();
        }
        if (loginResult != null) {
        	if (loginResult.resultStatus()) {
        		String account = String.valueOf(loginResult.getObj()[0]);
        		String password = String.valueOf(loginResult.getObj()[1]);
        		activity.app.preferences.setUserName(account);
        		activity.app.preferences.setPassword(password);
        		// 登录成功
				activity.app.setLoginState(1);
				activity.app.setLoginInfo(loginResult);
				// This is loaded before routing, because getCurrentHouse below decides which
				// screen comes next.
				activity.app.loadCurrentHouse();
				DensityUtil.init(activity);
				
				if (!TextUtil.isNotBlank(activity.account)) {
					Intent gotoHome = new Intent();
	        		gotoHome.putExtra("source", "login");
	        		if (activity.app.getCurrentHouse() == null) {
	        			gotoHome.setClass(activity, SelectCommunityActivity.class);
	        		} else {
	        			gotoHome.setClass(activity, HomeActivity.class);
	        		}
	        		activity.startActivity(gotoHome);
	        		activity.finish();
				} else {
					Intent back = new Intent();
					if (activity.app.getCurrentHouse() == null) {
						back.setClass(activity, SelectCommunityActivity.class);
						activity.startActivity(back);
					} else {
						activity.onBackPressed();
					}
					activity.app.setRefreshEnabled(true);
					activity.finish();
				}
        	} else {
        		activity.app.showToast(loginResult.getText());
        	}
        } else {
        	activity.app.showToast(activity.getString(R.string.msg_request_defeated));
        }
	}

	@Override
	protected final void onPreExecute() {
		activity.progressDialog.setMessage(activity.getString(R.string.msg_request_await));
		activity.progressDialog.show();
	}
	
}
