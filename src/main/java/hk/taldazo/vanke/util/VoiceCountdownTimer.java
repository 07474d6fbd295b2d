/*
 * Counts 60 seconds in 1-second ticks for a VoiceRecordDialog. In the last 10 seconds it sets the
 * dialog's warned flag and shows the seconds left.
 */
package hk.taldazo.vanke.util;

import android.os.CountDownTimer;

final class VoiceCountdownTimer extends CountDownTimer {

	final VoiceRecordDialog owner;

	public VoiceCountdownTimer(VoiceRecordDialog voicerecorddialog) {
		super(60000, 1000);
		owner = voicerecorddialog;
	}

	public final void onFinish() {
		owner.tipText.setText("");
	}

	public final void onTick(long time) {
		// Integer division truncates, so 9500 ms left shows 9.
		int sec = (int) (time / 1000);
		if (!owner.warned && sec <= 10)
			owner.warned = true;
		if (sec <= 10) {
			owner.tipText.setText(new StringBuilder().append(sec)
					.append("").toString());
		}
	}
}
