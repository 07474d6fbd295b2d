/*
 * Turns the outcome of a lease-extension submission into UI feedback. Message 1 carries the
 * ResultRespVO from TenantInfoSubmitTask and message 2 signals that the request threw. Both close
 * the progress dialog first, and only a successful result finishes the activity.
 */
package hk.taldazo.vanke.ui;

import android.os.Handler;
import android.os.Message;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.ResultRespVO;

final class TenantInfoHandler extends Handler {
	final TenantInfoActivity activity;

	TenantInfoHandler(TenantInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 1) {
			if (activity.progressDialog.isShowing()) {
				activity.progressDialog.cancel();
			}

			// A null result in message 1 gets the same generic failure toast as message 2, while a
			// failed status shows the server's own text.
			ResultRespVO response = (ResultRespVO) msg.obj;

			if (response != null) {
				boolean rc = response.resultStatus();
				if (rc) {
					activity.app.showToast(response.getText());
					activity.finish();
				} else {
					activity.app.showToast(response.getText());
				}

			} else
				activity.app.showToast(R.string.msg_request_defeated);
		} else if (msg.what == 2) {
			if (activity.progressDialog.isShowing()) {
				activity.progressDialog.cancel();
			}
			activity.app
					.showToast(R.string.msg_request_defeated);
		}
	}
}
