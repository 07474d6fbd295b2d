/*
 * Toggles the soft keyboard from a timer thread, passing HIDE_NOT_ALWAYS as the hide flag. It
 * opens the keyboard if hidden and closes it if shown.
 */
package hk.taldazo.vanke.ui;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

final class PlusPostInputShowTask extends TimerTask {
    final PlusPostActivity activity;

    PlusPostInputShowTask(PlusPostActivity plusPostActivity) {
        this.activity = plusPostActivity;
    }

    public final void run() {
        ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
