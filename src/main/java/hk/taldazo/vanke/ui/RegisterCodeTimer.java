/*
 * Runs a 60-second countdown with one-second ticks. While it runs, the activity's get-code button
 * is locked and shows the seconds left; when time runs out, the button is unlocked and its label
 * restored.
 */
package hk.taldazo.vanke.ui;

import android.os.CountDownTimer;

import hk.taldazo.vanke.R;

final class RegisterCodeTimer extends CountDownTimer {

    final RegisterActivity activity;

    public RegisterCodeTimer(RegisterActivity activity) {
        super(60 * 1000, 1000);

        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        // codeTimerRunning is cleared here and set on every tick, so the activity can tell whether
        // a countdown is active.
        this.activity.codeTimerRunning = false;
        this.activity.getCodeButton.setText(R.string.bt_register_re_get_code_text);
        this.activity.getCodeButton.setClickable(true);
        this.activity.getCodeButton.setPressed(false);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        this.activity.codeTimerRunning = true;
        this.activity.getCodeButton.setPressed(true);
        this.activity.getCodeButton.setClickable(false);
        // Example: 45000 ms left shows "45秒后可重新获取". Integer division drops the remaining
        // milliseconds.
        this.activity.getCodeButton.setText(millisUntilFinished / 1000 + "秒后可重新获取");
    }
}
