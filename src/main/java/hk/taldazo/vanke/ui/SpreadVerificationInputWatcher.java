/*
 * Reacts to the watched text's length: from six characters get-code is locked, the verify button
 * is re-evaluated and the keyboard is hidden on every change; below six verify is locked and
 * get-code reopens unless codeSent is set.
 */
package hk.taldazo.vanke.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;

final class SpreadVerificationInputWatcher implements TextWatcher {
	final SpreadVerificationActivity activity;

	SpreadVerificationInputWatcher(SpreadVerificationActivity activity) {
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
		String tel = s.toString();
		if (tel.length() >= 6) {
			activity.getCodeButton.setClickable(false);
			activity.getCodeButton.setPressed(true);
			SpreadVerificationActivity.updateVerifyButton(activity);
			InputMethodManager beautyManager = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			beautyManager.hideSoftInputFromWindow(
					activity.codeInput.getWindowToken(), 0);
		} else {
			activity.verifyButton.setClickable(false);
			activity.verifyButton.setPressed(true);
			// codeSent is true while the countdown ticks, so deleting text mid-countdown leaves
			// get-code locked.
			if(!activity.codeSent){
				activity.getCodeButton.setClickable(true);
				activity.getCodeButton.setPressed(false);
			}
		}
	}
}
