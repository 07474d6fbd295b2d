/*
 * Submits phone, name and ID card number for account authentication in the background. On success
 * doInBackground attaches the three values to the response, and onPostExecute reads them back
 * through getObj to update the login telnumber and the stored password before swapping the spread
 * layout for the finish layout; failures toast the server text or a generic message.
 */
package hk.taldazo.vanke.ui;

import android.os.AsyncTask;
import android.view.View;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.ResultRespVO;

final class SpreadVerificationBindTask extends AsyncTask<Object, Object, ResultRespVO> {
	final SpreadVerificationActivity activity;
	
	SpreadVerificationBindTask(SpreadVerificationActivity activity) {
		this.activity = activity;
	}

	@Override
	protected ResultRespVO doInBackground(Object... params) {
		String[] elements = (String[])params;
		String tel = elements[0];
		String name = elements[1];
		String idcard = elements[2];
		ResultRespVO resultResp = activity.networkClient.accountAuthenticate(tel, name, idcard);
		// Attached only on success, and getObj is read only on the success branch below.
		if(resultResp != null && resultResp.resultStatus()) resultResp.setObj(tel, name, idcard);
		return resultResp;
	}

	@Override
	protected void onPostExecute(ResultRespVO resultResp) {
		if(activity.progressDialog.isShowing())activity.progressDialog.dismiss();
		if (resultResp != null) {
			if(resultResp.resultStatus()){
				activity.app.getLoginInfo().setTelnumber(String.valueOf(resultResp.getObj()[1]));
				activity.app.preferences.setPassword(String.valueOf(resultResp.getObj()[2]));
				activity.spreadLayout.setVisibility(View.GONE);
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
