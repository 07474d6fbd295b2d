/*
 * Forwards WebView page progress and titles to the browser activity, scaling progress from the
 * WebView's 0–100 range to the activity's 0–10000 range.
 */
package hk.taldazo.vanke.ui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class BrowserChromeClient extends WebChromeClient {
	final BrowserActivity activity;

	BrowserChromeClient(BrowserActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onProgressChanged(WebView view, int newProgress) {
		// For example, 57 percent loaded becomes 5700.
		this.activity.setProgress(newProgress * 100);
		super.onProgressChanged(view, newProgress);
	}

	@Override
	public final void onReceivedTitle(WebView view, String title) {
		this.activity.setTitle(title);
		// The title goes to both the window title and the visible webTitle text view.
		this.activity.webTitle.setText(title);
		super.onReceivedTitle(view, title);
	}
}
