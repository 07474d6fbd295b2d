/*
 * Logs the post text after each edit. When EmojiUtils finds emoji in the text, it applies them to
 * the Editable in place through the activity.
 */
package hk.taldazo.vanke.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import hk.taldazo.vanke.util.EmojiUtils;

final class PlusPostTextWatcher implements TextWatcher {
    final PlusPostActivity activity;

    PlusPostTextWatcher(PlusPostActivity plusPostActivity) {
        this.activity = plusPostActivity;
    }

    /**
     * The before-change and on-change callbacks do nothing; all work happens after the edit is
     * committed.
     */
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void afterTextChanged(Editable editable) {
        String str = editable.toString();
        Log.v(this.activity.TAG, "content: " + str);
        if (EmojiUtils.containsEmoji(str)) {
            EmojiUtils.applyEmojis(this.activity, editable);
        }
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }
}
