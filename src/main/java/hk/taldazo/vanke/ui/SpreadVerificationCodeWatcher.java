/*
 * Hooks the code field into the activity's shared verify-button check; only onTextChanged does any
 * work.
 */
package hk.taldazo.vanke.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-runs updateVerifyButton on every code edit, so whatever it sets tracks this field.
 */
final class SpreadVerificationCodeWatcher implements TextWatcher {
	final SpreadVerificationActivity activity;

	SpreadVerificationCodeWatcher(SpreadVerificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable editable) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// updateVerifyButton is static and takes the activity explicitly, so this watcher, the
		// phone watcher and the input watcher all run the same check.
		SpreadVerificationActivity.updateVerifyButton(activity);
	}
}
