/*
 * Timer job that toggles the soft keyboard through the input method service. It runs on the
 * Timer's thread rather than the main thread, and because it toggles, a keyboard already shown
 * would be hidden.
 */
package hk.taldazo.vanke.ui;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

final class ShowKeyboardTask extends TimerTask {

	final AddStoreReplyActivity activity;
	
	ShowKeyboardTask(AddStoreReplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		InputMethodManager inputManager = 
				(InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}
	
}
