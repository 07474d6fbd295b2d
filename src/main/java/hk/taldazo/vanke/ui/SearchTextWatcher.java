/*
 * After each edit to text watched for ChatFragment, checks the whole content for emoji and, if any
 * are found, passes the Editable to EmojiUtils.applyEmojis with the fragment's activity. The
 * before-change and on-change callbacks do nothing.
 */
package hk.taldazo.vanke.ui;

import android.text.Editable;
import android.text.TextWatcher;

import hk.taldazo.vanke.util.EmojiUtils;

final class SearchTextWatcher implements TextWatcher {
		SearchTextWatcher(ChatFragment fragment) {
			this.fragment = fragment;
		}
		
		final ChatFragment fragment;

		@Override
		public final void afterTextChanged(final Editable s) {
			final String inputContent = s.toString();
			// applyEmojis is called only when an emoji is present; getActivity() is null while the
			// fragment is detached.
			if (EmojiUtils.containsEmoji(inputContent))
				EmojiUtils.applyEmojis(fragment.getActivity(), s);
		}

		@Override
		public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
		}

		@Override
		public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
		}

	}
