/*
 * Shows a page's progress bar while its image loads and hides it once loading ends.
 * ImagePagerAdapter2 pairs it with ImageLoadProgressListener on the same bar, so this listener
 * controls the bar's visibility while the other sets its value.
 */
package hk.taldazo.vanke.ui;

import android.graphics.Bitmap;
import android.view.View;

public final class ImageLoadingListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingListener {
	final StoreImageSelectActivity activity;
	RoundProgressBar progressBar;

	public ImageLoadingListener(StoreImageSelectActivity activity, RoundProgressBar progressBar) {
		this.activity = activity;
		this.progressBar = progressBar;
	}

	@Override
	public final void onLoadingStarted(String imageUri, View view) {
		// The bar is reset to 0 on each start. Without the reset, a reused page would briefly show
		// the previous image's progress.
		progressBar.setVisibility(View.VISIBLE);
		progressBar.setProgress(0);
	}

	@Override
	public final void onLoadingComplete(String imageUri, View view, Bitmap arg2) {
		// Completion, failure and cancellation all hide the bar. No outcome leaves it visible.
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public final void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public final void onLoadingCancelled(String imageUri, View view) {
		progressBar.setVisibility(View.GONE);
	}
}
