package hk.taldazo.vanke.ui;

import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

/**
 * Runs on a Timer thread. It toggles the soft keyboard, so it hides the keyboard if it is already
 * showing.
 */
final class PlusPostShowKeyboardTask extends TimerTask {
    final PlusPostActivity activity;

    PlusPostShowKeyboardTask(PlusPostActivity plusPostActivity) {
        this.activity = plusPostActivity;
    }

    public final void run() {
        ((InputMethodManager) this.activity.getSystemService("input_method")).toggleSoftInput(0, 2);
    }
}
