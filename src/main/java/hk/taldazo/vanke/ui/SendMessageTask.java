/*
 * Uploads a text message that ChatHandler has already inserted, then stores the result for that
 * row. chatType 0 calls addMaintain, and any other value calls addSuggest. Both calls pass a null
 * file path, and addSuggest also gets a size of 0.0F. A missing response is a failure. Once the
 * status is stored, the handler is told to refresh the list.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.data.DaoManager;
import hk.taldazo.vanke.data.model.Message2;
import hk.taldazo.vanke.data.model.SendStatus;
import hk.taldazo.vanke.network.vo.AddSuggestRespVO;
import hk.taldazo.vanke.network.vo.ResultRespVO;

final class SendMessageTask implements Runnable {
	private final Message2 message;
    final ChatHandler handler;

	SendMessageTask(ChatHandler handler, Message2 message) {
		super();
        this.handler = handler;
		this.message = message;
	}

	@Override
	public final void run() {
		// For chatType 0 only the outcome's status is recorded.
		if (handler.fragment.chatType == 0) {
			ResultRespVO response = handler.fragment.networkClient.addMaintain(message.getFileTypeName(), message.getContent(), null,
					handler.fragment.app.preferences.getUserName(""), String.valueOf(handler.fragment.app.getHouseId()),
					handler.fragment.app.getCommunityId());
			if (response == null || !response.resultStatus()) {
				message.setSendStatus(SendStatus.FAILED);
				// Stored as the SendStatus ordinal, so the enum's constant order must stay fixed
				// for saved rows to keep their meaning.
				DaoManager.getMessageDao().updateSendStatus(message.getId(), message.getSendStatus().ordinal());
			} else {
				message.setSendStatus(SendStatus.SENDED);
				DaoManager.getMessageDao().updateSendStatus(message.getId(), message.getSendStatus().ordinal());
			}
		} else {
			AddSuggestRespVO response = handler.fragment.networkClient.addSuggest(message.getFileTypeName(),
					message.getContent(), null, handler.fragment.app.getUserAccount(), handler.fragment.app.getCommunityId(), 0.0F);
			if (response != null && response.resultStatus()) {
				message.setSendStatus(SendStatus.SENDED);
				DaoManager.getMessageDao().updateSendStatus(message.getId(), message.getSendStatus().ordinal());
				// On success the server's creation time and id replace the local values in memory
				// and are written to the row. That id is the nid toMessageList later checks.
				message.setServerDate(response.getCreatetime());
				message.setNid(response.getId());
				DaoManager.getMessageDao().updateServerDate(message.getId(), response.getId(), response.getCreatetime());
			} else {
				message.setSendStatus(SendStatus.FAILED);
				DaoManager.getMessageDao().updateSendStatus(message.getId(), message.getSendStatus().ordinal());
			}
		}
		// The list shows the new status.
		handler.sendEmptyMessage(ChatHandler.SEND_RESULT);
	}
}
