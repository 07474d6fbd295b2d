/*
 * Checks the given mobile and second string in the background, passing the constant "authenticate"
 * as third argument; on success the verify layout is swapped for the spread layout, otherwise the
 * server text or a generic failure message is toasted.
 */
package hk.taldazo.vanke.ui;

import android.os.AsyncTask;
import android.view.View;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.ResultRespVO;

final class SpreadVerificationAuthTask extends AsyncTask<Object, Object, Object> {
	final SpreadVerificationActivity activity;
	
	SpreadVerificationAuthTask(SpreadVerificationActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Object doInBackground(Object... params) {
		// The varargs array must be a String[] with the mobile first and the second value next.
		String[] elements = (String[])params;
		String mobile = elements[0];
		String type = elements[1];
		return activity.networkClient.checkAuthCode(mobile, type, "authenticate");
	}

	@Override
	protected void onPostExecute(Object obj) {
		ResultRespVO resultResp = (ResultRespVO)obj;
		if(activity.progressDialog.isShowing())activity.progressDialog.dismiss();
		if (resultResp != null) {
			if(resultResp.resultStatus()){
				activity.verifyLayout.setVisibility(View.GONE);
				activity.spreadLayout.setVisibility(View.VISIBLE);
			} else {
				activity.app.showToast(resultResp.getText());
			}
		} else {
			activity.app.showToast(activity.getString(R.string.msg_request_defeated));
		}
		// Runs after every outcome, leaving the get-code button locked whatever the result.
		activity.getCodeButton.setClickable(false);
		activity.getCodeButton.setPressed(true);
	}

	@Override
	protected void onPreExecute() {
		activity.progressDialog.setMessage(activity.getString(R.string.msg_request_await));
		activity.progressDialog.show();
	}
}
