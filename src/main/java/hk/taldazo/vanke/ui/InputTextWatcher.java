/*
 * Watches an edit field and, after each change, passes the editable to EmojiUtils.applyEmojis when
 * EmojiUtils.containsEmoji finds an emoji in the text. The before and during callbacks do nothing.
 */
package hk.taldazo.vanke.ui;

import android.text.Editable;
import android.text.TextWatcher;

import hk.taldazo.vanke.util.EmojiUtils;

final class InputTextWatcher implements TextWatcher {

	final RepairOrderInfoActivity activity;

	InputTextWatcher(RepairOrderInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void afterTextChanged(Editable s) {
		// Text without emoji is left untouched, and the whole text is converted to a string on
		// every edit.
		if (EmojiUtils.containsEmoji(s.toString())) {
			EmojiUtils.applyEmojis(activity, s);
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {

	}
}
