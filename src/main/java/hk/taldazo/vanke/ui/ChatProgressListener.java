/*
 * Turns a playback-finished callback into message code 12 for the chat activity's handler.
 */
package hk.taldazo.vanke.ui;

import android.os.Message;

import hk.taldazo.audio.PlaybackListener;

final class ChatProgressListener implements PlaybackListener {
	final ChatActivity activity;

	ChatProgressListener(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPlaybackFinished(int recordId) {
		Message localMessage = new Message();
		localMessage.what = 12;
		// arg1 carries the finished record's id to the handler.
		localMessage.arg1 = recordId;
		this.activity.handler.sendMessage(localMessage);
	}
}
