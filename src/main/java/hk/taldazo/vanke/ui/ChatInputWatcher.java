/*
 * Checks the chat input after each edit and, when it contains emoji, applies EmojiUtils to the
 * editable text.
 */
package hk.taldazo.vanke.ui;

import android.text.Editable;
import android.text.TextWatcher;

import hk.taldazo.vanke.util.EmojiUtils;

final class ChatInputWatcher implements TextWatcher {
	final ChatActivity activity;

	ChatInputWatcher(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void afterTextChanged(Editable s) {
		String value = s.toString();

		// The check runs after every change, and applyEmojis is called only when the text holds
		// emoji.
		if (EmojiUtils.containsEmoji(value)) {
			EmojiUtils.applyEmojis(this.activity, s);
		}
	}

	/**
	 * The two callbacks below are empty because only the finished text matters.
	 */
	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
