/*
 * Toggles the reset screen's buttons as the watched text changes: at four or more characters the
 * reset button is enabled and get-code locked, below four reset is locked and get-code reopens
 * unless a running countdown has set codeSent.
 */
package hk.taldazo.vanke.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;

final class ResetPasswordInputWatcher implements TextWatcher {
	final ResetPasswordActivity activity;
	
	ResetPasswordInputWatcher(ResetPasswordActivity activity) {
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
		if (tel.length() >= 4) {
			activity.resetButton.setClickable(true);
			activity.resetButton.setPressed(false);
			activity.getCodeButton.setClickable(false);
			activity.getCodeButton.setPressed(true);
			// start is the index where the edit began, so typing the sixth character (index 5)
			// hides the soft keyboard, using codeEdit's window token.
			if (start == 5) {
				InputMethodManager beautyManager = (InputMethodManager) activity
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				beautyManager.hideSoftInputFromWindow(activity.codeEdit.getWindowToken(), 0);
			}
		} else {
			activity.resetButton.setClickable(false);
			activity.resetButton.setPressed(true);
			if(!activity.codeSent){
				activity.getCodeButton.setClickable(true);
				activity.getCodeButton.setPressed(false);
			}
		}
	}
}
