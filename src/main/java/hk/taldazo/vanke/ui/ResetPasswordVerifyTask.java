/*
 * Sends the two password entries to setPassword in the background; on success it shows the finish
 * layout with the trimmed phone from telEdit as the account, otherwise it toasts the server text
 * or a generic failure message.
 */
package hk.taldazo.vanke.ui;

import android.os.AsyncTask;
import android.view.View;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.ResultRespVO;

final class ResetPasswordVerifyTask extends AsyncTask<Object, Object, Object> {
	final ResetPasswordActivity activity;
	
	ResetPasswordVerifyTask(ResetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Object doInBackground(Object... parames) {
		// The array must be a String[] holding the first and second password entries, in that
		// order.
		String[] elements = (String[]) parames;
		String pwd = elements[0];
		String secondPwd = elements[1];
		return activity.networkClient.setPassword(pwd, secondPwd);
	}

	@Override
	protected void onPostExecute(Object obj) {
		ResultRespVO resultResp = (ResultRespVO) obj;
		// Dismissed before any branch, so the dialog closes on a reply and on a null alike.
		if(activity.progressDialog.isShowing())activity.progressDialog.dismiss();
		if (resultResp != null) {
			if(resultResp.resultStatus()){
				activity.finishAccountText.setText(activity.telEdit.getText().toString().trim());
				activity.resetLayout.setVisibility(View.GONE);
				activity.finishLayout.setVisibility(View.VISIBLE);
			} else {
				activity.app.showToast(resultResp.getText());
			}
		} else {
			activity.app.showToast(activity.getString(R.string.msg_request_defeated));
		}
	}

	@Override
	protected void onPreExecute() {
		activity.progressDialog.setMessage(activity.getString(R.string.msg_request_await));
		activity.progressDialog.show();
	}
}
