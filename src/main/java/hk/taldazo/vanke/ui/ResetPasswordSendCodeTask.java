/*
 * Requests a verification code for the reset flow in the background and updates the reset screen
 * around it. onPreExecute hides the code message and clears the shown number before showing the
 * progress dialog; onPostExecute dismisses it and, on success, starts the countdown timer and
 * shows the number the code went to.
 */
package hk.taldazo.vanke.ui;

import android.os.AsyncTask;
import android.view.View;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.ResultRespVO;

public final class ResetPasswordSendCodeTask extends AsyncTask<Object, Object, Object> {
	final ResetPasswordActivity activity;
	
	public ResetPasswordSendCodeTask(ResetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Object doInBackground(Object... params) {
		// The varargs array itself must be a String[] holding phone then type, or this cast
		// throws.
		String[] elements = (String[])params;
		String tel = elements[0];
		String type = elements[1];
		return activity.networkClient.getAuthCode(tel, type);
	}

	@Override
	protected void onPostExecute(Object obj) {
		ResultRespVO resultResp = (ResultRespVO)obj;
		if(activity.progressDialog.isShowing())activity.progressDialog.dismiss();
		if (resultResp != null) {
			if(resultResp.resultStatus()){
				activity.countdownTimer.start();
				activity.codeMessageLayout.setVisibility(View.VISIBLE);
				activity.telNumberText.setText(activity.telEdit.getText());
			}
			activity.app.showToast(resultResp.getText());
		} else {
			activity.app.showToast(activity.getString(R.string.msg_request_defeated));
		}
	}

	@Override
	protected void onPreExecute() {
		activity.codeMessageLayout.setVisibility(View.GONE);
		activity.telNumberText.setText("");
		activity.progressDialog.setMessage(activity.getString(R.string.msg_request_await));
		activity.progressDialog.show();
	}
}
