/*
 * Sends the feedback form to the server and reports to FeedbackActivity.handler, which
 * FeedbackHandler interprets. A returned response, even a null one, goes out as what 1 with the
 * response in obj, while an exception goes out as what 2 with nothing attached.
 */
package hk.taldazo.vanke.ui;

import android.os.Message;

import hk.taldazo.vanke.network.vo.ResultRespVO;

final class SubmitFeedbackTask implements Runnable {

		SubmitFeedbackTask(FeedbackActivity activity, final String category, final String title, final String contact, final String phone, final String email, final String content) {
			this.category = category;
			this.title = title;
			this.contact = contact;
			this.phone = phone;
			this.email = email;
			this.content = content;
			this.activity = activity;
		}

		final FeedbackActivity activity;
		
		private final String category;
		private final String title;
		private final String contact;
		private final String phone;
		private final String email;
		private final String content;

		@Override
		public final void run() {
			try {
				// The user account is read from the app at send time; it is not captured in the
				// constructor.
				final ResultRespVO resultRespVO = activity.networkClient.addFeedBack(category, title, contact, phone, email, activity.app.getUserAccount(), content);
				final Message msg = activity.handler.obtainMessage();
				msg.what = 1;
				msg.obj = resultRespVO;
				activity.handler.sendMessage(msg);
			} catch (final Exception e) {
				final Message msg = activity.handler.obtainMessage();
				msg.what = 2;
				activity.handler.sendMessage(msg);
				e.printStackTrace();
			}
		}
	}
