/*
 * Uploads one locally stored chat message and records the outcome on the Message2 object and in
 * the message DAO. The status becomes SENDED and is persisted only when the server reports
 * success; otherwise it is set to FAILED in memory only, with no DAO write. In every case
 * ChatHandler.SEND_RESULT is posted to the fragment's handler afterwards.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.data.DaoManager;
import hk.taldazo.vanke.data.model.Message2;
import hk.taldazo.vanke.data.model.SendStatus;
import hk.taldazo.vanke.network.vo.AddSuggestRespVO;
import hk.taldazo.vanke.network.vo.ResultRespVO;

final class SuggestSendTask implements Runnable {

		SuggestSendTask(MessageUpdateListenerImpl listener, final Message2 message) {
			this.listener = listener;
			this.message = message;
		}

		private final Message2 message;
		final MessageUpdateListenerImpl listener;
		@Override
		public final void run() {
			// chat type 0 sends a maintenance request, any other type a suggestion
			if (listener.fragment.chatType == 0) {
				// A maintenance request sends the user name and token instead of the account, and
				// its response yields no id or time to store.
				final ResultRespVO resultRespVO = listener.fragment.networkClient.addMaintain(message.getFileTypeName(), message.getContent(), message.getFilePath(),
						listener.fragment.app.preferences.getUserName(""), String.valueOf(listener.fragment.app.getUserToken()),
						listener.fragment.app.getCommunityId());
				if (resultRespVO != null && resultRespVO.resultStatus()) {
					message.setSendStatus(SendStatus.SENDED);
					// The DAO stores the enum ordinal, so reordering SendStatus would change the
					// meaning of stored rows.
					DaoManager.getMessageDao().updateSendStatus(message.getId(), message.getSendStatus().ordinal());
				} else
					message.setSendStatus(SendStatus.FAILED);
			} else {
				// A suggestion also sends the duration. Its response supplies the server id and
				// creation time, which are written to both the message and the DAO;
				// LoadMoreSuggestTask later reads the server date for paging.
				final AddSuggestRespVO resultRespVO = listener.fragment.networkClient.addSuggest(message.getFileTypeName(), message.getContent(), message.getFilePath(), listener.fragment.app.getUserAccount(),
						listener.fragment.app.getCommunityId(), message.getDuration());
				if (resultRespVO != null && resultRespVO.resultStatus()) {
					message.setSendStatus(SendStatus.SENDED);
					DaoManager.getMessageDao().updateSendStatus(message.getId(), message.getSendStatus().ordinal());
					message.setServerDate(resultRespVO.getCreatetime());
					message.setNid(resultRespVO.getId());
					DaoManager.getMessageDao().updateServerDate(message.getId(), resultRespVO.getId(), resultRespVO.getCreatetime());
				} else
					message.setSendStatus(SendStatus.FAILED);
			}
			listener.fragment.handler.sendEmptyMessage(ChatHandler.SEND_RESULT);
		}
	}
