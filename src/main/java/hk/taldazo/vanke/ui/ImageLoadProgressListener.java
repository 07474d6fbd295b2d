/*
 * Drives a round progress bar from image download progress. It throttles updates so the bar moves
 * only in steps larger than five percent, or when the download completes.
 */
package hk.taldazo.vanke.ui;

public final class ImageLoadProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
	final StoreImageSelectActivity activity;
	RoundProgressBar progressBar;
	/**
	 * The last percentage shown. It starts at 0, so the first visible update is at 6 percent or
	 * more.
	 */
	float lastPercent;

	public ImageLoadProgressListener(StoreImageSelectActivity activity, RoundProgressBar progressBar) {
		this.activity = activity;
		lastPercent = 0f;
		this.progressBar = progressBar;
	}

	@Override
	public final void onProgressUpdate(String imageUri, android.view.View view, int current, int total) {
		// A total of zero or less means the size is unknown, and the update is ignored.
		if (total > 0) {
			// Computed in double to avoid integer division. For example, 512 of 2048 bytes gives
			// 25.
			int percent = (int) (1.0 * current / total * 100);

			if (percent - lastPercent > 5f || percent == 100) {
				lastPercent = percent;
				progressBar.setProgress(percent);
			}
		}
	}
}
