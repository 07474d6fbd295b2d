/*
 * VoiceFilePlayer starts this on a new thread the first time a message is played. It writes that
 * message's current file path to storage by id through the message DAO.
 */
package hk.taldazo.vanke.util;

import hk.taldazo.vanke.data.DaoManager;
import hk.taldazo.vanke.data.model.Message2;

final class MessageSender implements Runnable {
	final VoiceFilePlayer owner;
	private final Message2 message;
	
	MessageSender(VoiceFilePlayer owner, Message2 message) {
		this.owner = owner;
		this.message = message;
	}
	
    @Override
    public final void run() {
		DaoManager.getMessageDao().updateFilePath(
				message.getId(), message.getFilePath());
    }

}
