/*
 * Checks a phone, code and type with the server in the background for the reset flow; on success
 * the verify layout is swapped for the reset layout, otherwise the server text or a generic
 * failure message is toasted.
 */
package hk.taldazo.vanke.ui;

import android.os.AsyncTask;
import android.view.View;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.ResultRespVO;

public final class ResetPasswordSubmitTask extends AsyncTask<Object, Object, Object> {
	final ResetPasswordActivity activity;
	
	public ResetPasswordSubmitTask(ResetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Object doInBackground(Object... params) {
		// Expects a String[] ordered phone, code, type.
		String[] elements = (String[])params;
		String tel = elements[0];
		String code = elements[1];
		String type = elements[2];
		return activity.networkClient.checkAuthCode(tel, code, type);
	}

	@Override
	protected void onPostExecute(Object obj) {
		ResultRespVO resultResp = (ResultRespVO) obj;
		if(activity.progressDialog.isShowing())activity.progressDialog.dismiss();
		if (resultResp != null) {
			if(resultResp.resultStatus()){
				activity.verifyLayout.setVisibility(View.GONE);
				activity.resetLayout.setVisibility(View.VISIBLE);
			} else {
				activity.app.showToast(resultResp.getText());
			}
		} else {
			activity.app.showToast(activity.getString(R.string.msg_request_defeated));
		}
		// Runs on every outcome, so the get-code button stays locked after any check, even a
		// failed one.
		activity.getCodeButton.setClickable(false);
		activity.getCodeButton.setPressed(true);
	}

	@Override
	protected void onPreExecute() {
		activity.progressDialog.setMessage(activity.getString(R.string.msg_request_await));
		activity.progressDialog.show();
	}
}
