/*
 * Logs the repair text under the activity's class-name tag after each edit. When EmojiUtils finds
 * emoji, it applies them to the Editable in place; the before-change and on-change callbacks do
 * nothing.
 */
package hk.taldazo.vanke.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import hk.taldazo.vanke.util.EmojiUtils;

final class PlusRepairOrderTextWatcher implements TextWatcher {
    final PlusRepairOrderActivity activity;


    PlusRepairOrderTextWatcher(PlusRepairOrderActivity plusRepairOrderActivity) {
        this.activity = plusRepairOrderActivity;
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void afterTextChanged(Editable editable) {
        String str = editable.toString();
        Log.v(this.activity.className, "content: " + str);
        // Plain text without emoji skips applyEmojis entirely.
        if (EmojiUtils.containsEmoji(str)) {
            EmojiUtils.applyEmojis(this.activity, editable);
        }
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }
}
