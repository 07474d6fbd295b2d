/*
 * After each edit, applies emoji to the reply Editable in place whenever EmojiUtils detects any.
 * Plain text is left alone, and the other two callbacks do nothing.
 */
package hk.taldazo.vanke.ui;

import android.text.Editable;
import android.text.TextWatcher;

import hk.taldazo.vanke.util.EmojiUtils;

final class PostInfoTextWatcher implements TextWatcher {
    final PostInfoActivity activity;

    PostInfoTextWatcher(PostInfoActivity postInfoActivity) {
        this.activity = postInfoActivity;
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void afterTextChanged(Editable editable) {
        if (EmojiUtils.containsEmoji(editable.toString())) {
            EmojiUtils.applyEmojis(this.activity, editable);
        }
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
