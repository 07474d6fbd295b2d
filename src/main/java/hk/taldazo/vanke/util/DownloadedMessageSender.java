/*
 * Runs on its own thread after a VoiceDownloadTask succeeds, saving the task's message file path
 * by id through the message DAO.
 */
package hk.taldazo.vanke.util;

import hk.taldazo.vanke.data.DaoManager;

final class DownloadedMessageSender implements Runnable {
	final VoiceDownloadTask task;
	
	DownloadedMessageSender(VoiceDownloadTask task) {
		this.task = task;
	}
	
    @Override
    public final void run() {
		DaoManager.getMessageDao().updateFilePath(
				task.message.getId(), task.message.getFilePath());
    }

}
