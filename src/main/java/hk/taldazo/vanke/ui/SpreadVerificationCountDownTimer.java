/*
 * Counts down 60 seconds in one-second ticks for the spread-verification get-code button; each
 * tick sets codeSent and shows the seconds left, and finishing clears codeSent and re-enables the
 * button with the re-get text.
 */
package hk.taldazo.vanke.ui;

import android.os.CountDownTimer;

import hk.taldazo.vanke.R;

final class SpreadVerificationCountDownTimer extends CountDownTimer {
	final SpreadVerificationActivity activity;

	public SpreadVerificationCountDownTimer(SpreadVerificationActivity activity) {
		super(60000, 1000);
		this.activity = activity;
	}

	@Override
	public void onFinish() {
		activity.codeSent = false;
		activity.getCodeButton.setText(R.string.bt_register_re_get_code_text);
		activity.getCodeButton.setClickable(true);
		activity.getCodeButton.setPressed(false);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		activity.codeSent = true;
		activity.getCodeButton.setPressed(true);
		activity.getCodeButton.setClickable(false);
		activity.getCodeButton.setText(String.valueOf(millisUntilFinished / 1000) + "秒后可重新获取");
	}
}
