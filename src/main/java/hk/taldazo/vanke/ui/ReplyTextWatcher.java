/*
 * Watches the store reply text field. After every edit it logs the whole content at verbose level
 * under the activity's className. When EmojiUtils reports emoji in the text, it passes the live
 * Editable to EmojiUtils.applyEmojis with the activity.
 */
package hk.taldazo.vanke.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import hk.taldazo.vanke.util.EmojiUtils;

final class ReplyTextWatcher implements TextWatcher {
    final AddStoreReplyActivity activity;

    ReplyTextWatcher(AddStoreReplyActivity addStoreReplyActivity) {
        this.activity = addStoreReplyActivity;
    }

    /**
     * Only afterTextChanged acts; this callback and onTextChanged are required by TextWatcher and
     * left empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String content = editable.toString();
        Log.v(this.activity.className, "content: " + content);
        if (EmojiUtils.containsEmoji(content)) {
            EmojiUtils.applyEmojis(this.activity, editable);
        }
    }
}
