/*
 * Re-evaluates RegisterActivity's verify button on every change to the phone-number field; the
 * before and after callbacks do nothing.
 */
package hk.taldazo.vanke.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class TelNumberWatcher implements TextWatcher {
	final RegisterActivity activity;
	
	TelNumberWatcher(RegisterActivity registeractivity)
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
