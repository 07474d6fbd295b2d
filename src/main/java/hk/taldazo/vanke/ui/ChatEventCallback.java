/*
 * ChatEventListener tied to a ChatActivity, with no behaviour of its own.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.ui.adapter.ChatEventListener;

final class ChatEventCallback implements ChatEventListener {
	final ChatActivity activity;

	ChatEventCallback(ChatActivity activity) {
		this.activity = activity;
	}
}
