/*
 * Makes every link the WebView follows load inside that same WebView.
 */
package hk.taldazo.vanke.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class BrowserWebViewClient extends WebViewClient {
	final BrowserActivity activity;

	BrowserWebViewClient(BrowserActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		// Returning true means the WebView does not load the URL a second time.
		return true;
	}
}
