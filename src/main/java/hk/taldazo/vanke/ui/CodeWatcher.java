/*
 * Reacts to edits in RegisterActivity's verification-code field by switching its get-code and
 * verify buttons; only onTextChanged does any work.
 */
package hk.taldazo.vanke.ui;

import android.text.Editable;
import android.text.TextWatcher;

import hk.taldazo.vanke.util.DateUtil;

final class CodeWatcher implements TextWatcher {
    final RegisterActivity activity;
    
    CodeWatcher(RegisterActivity registeractivity)
    {
		activity = registeractivity;
    }
    
    
	public void onTextChanged(CharSequence s, int start, int before, int count){
		// Six or more characters counts as a full code, so get-code is locked and shown pressed,
		// the verify button is re-evaluated and DateUtil.hideKeyboard is called.
		if(s.toString().length() >= 6)
		{
		    activity.getCodeButton.setClickable(false);
		    activity.getCodeButton.setPressed(true);
		    RegisterActivity.updateVerifyButton(activity);
		    DateUtil.hideKeyboard(activity);
		} else
		{
		    activity.verifyButton.setClickable(false);
		    activity.verifyButton.setPressed(true);
		    // A short code locks verify, and get-code comes back only while no code timer is
		    // running.
		    if(!activity.codeTimerRunning)
		    {
				activity.getCodeButton.setClickable(true);
				activity.getCodeButton.setPressed(false);
		    }
		}
	}


	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}


	public void afterTextChanged(Editable s) {
		
	}
}
