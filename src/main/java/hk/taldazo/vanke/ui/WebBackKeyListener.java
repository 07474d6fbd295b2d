/*
 * Key listener that uses the back key for WebView history before the activity handles it.
 */
package hk.taldazo.vanke.ui;

import android.view.KeyEvent;
import android.view.View;

final class WebBackKeyListener implements View.OnKeyListener {
	final BrowserActivity activity;

	WebBackKeyListener(BrowserActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onKey(View view, int keyCode, KeyEvent event) {
		boolean result = false;
		// Back is consumed only on key down and only when there is a history entry to return to.
		if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK) && (this.activity.webView.canGoBack())) {
			this.activity.webView.goBack();
			result = true;
		}
		// False lets default back handling run.
		return result;
	}
}
