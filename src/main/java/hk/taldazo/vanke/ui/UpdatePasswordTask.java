/*
 * Changes the password in the background while the activity's progress dialog is shown. The three
 * string parameters go to updatePassword in order. On success it saves the new password from the
 * edit field in preferences, shows the account on the finish view and toasts success. A failed
 * status toasts the server text, and a null response toasts a generic failure.
 */
package hk.taldazo.vanke.ui;

import android.os.AsyncTask;
import android.view.View;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.ResultRespVO;

final class UpdatePasswordTask extends
		AsyncTask<String, Integer, ResultRespVO> {
	final UpdatePasswordActivity activity;

	UpdatePasswordTask(UpdatePasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final ResultRespVO doInBackground(
			String... params) {
		// Exactly three parameters are needed; fewer throws ArrayIndexOutOfBoundsException.
		String[] v = params;
		return activity.networkClient
				.updatePassword(v[0], v[1], v[2]);
	}

	@Override
	protected final void onPostExecute(
			ResultRespVO result) {
		ResultRespVO response = result;
		if (activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
		if (response != null) {
			if (response.resultStatus()) {
				activity.finishAccountText.setText(activity.account);
				// The saved password is read again from the edit field and trimmed, not taken from
				// the request parameters.
				activity.app.preferences.setPassword(activity
						.newPasswordEdit.getText().toString().trim());
				activity.app
						.showToast(activity
								.getString(R.string.msg_set_new_password_success));
				// On success the finish step replaces the form; a failure keeps the form for another
				// try.
				activity.updateLayout.setVisibility(View.GONE);
				activity.finishLayout.setVisibility(View.VISIBLE);
			} else {
				activity.app.showToast(response.getText());
			}
		} else {
			activity.app
					.showToast(activity
							.getString(R.string.msg_request_defeated));
		}
	}

	@Override
	protected final void onPreExecute() {
		// Runs on the UI thread before doInBackground, so the dialog is visible before the request
		// starts.
		activity.progressDialog
				.setMessage(activity
						.getString(R.string.msg_request_await));
		activity.progressDialog.show();
	}
}
