/*
 * Toggles the soft keyboard for AddStoreReplyActivity when the timer runs it. Because it is a
 * toggle, it hides the keyboard if it is already showing.
 */
package hk.taldazo.vanke.ui;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

final class ShowKeyboardTask2 extends TimerTask {

    final AddStoreReplyActivity activity;

    ShowKeyboardTask2(AddStoreReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // 启动软键盘
        ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
