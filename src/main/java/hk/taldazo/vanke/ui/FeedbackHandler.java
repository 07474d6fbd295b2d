/*
 * Turns the outcome of a feedback submission into UI feedback: what 1 carries a ResultRespVO
 * (possibly null) and what 2 marks a thrown failure, and both first dismiss the progress dialog if
 * it is showing.
 */
package hk.taldazo.vanke.ui;

import android.os.Handler;
import android.os.Message;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.ResultRespVO;

final class FeedbackHandler extends Handler {
	
		FeedbackHandler(final FeedbackActivity activity) {
			this.activity = activity;
		}
		
		final FeedbackActivity activity;
		@Override
		public final void handleMessage(final Message msg) {
			if (msg.what == 1) {
				if (activity.progressDialog.isShowing())
					activity.progressDialog.dismiss();
				final ResultRespVO resultRespVO = (ResultRespVO) msg.obj;
				if (resultRespVO != null)
					if (resultRespVO.resultStatus()) {
						activity.app.showToast(resultRespVO.getText());
						activity.contentEditText.setContent("");
						activity.finish();
					} else
						activity.app.showToast(resultRespVO.getText());
				else {
					activity.app.showToast(R.string.msg_request_defeated);
				}
			} else if (msg.what == 2) {
				if (activity.progressDialog.isShowing())
					activity.progressDialog.dismiss();
				activity.app.showToast(R.string.msg_request_defeated);
			}
		}
	}
