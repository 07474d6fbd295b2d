/*
 * Re-evaluates RegisterActivity's verify button on every change to the password field; the before
 * and after callbacks do nothing.
 */
package hk.taldazo.vanke.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class PasswordWatcher implements TextWatcher {
	final RegisterActivity activity;
	
	PasswordWatcher(RegisterActivity registeractivity)
	{
		activity=registeractivity;
	}
	
	public void onTextChanged(CharSequence s, int start, int before, int count){
		RegisterActivity.updateVerifyButton(activity);
	}


	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}


	public void afterTextChanged(Editable s) {
		
	}
}
