package hk.taldazo.vanke.ui;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Drives the progress ring of one pager page.
 */
public final class ImageLoadingListener implements com.b.a.b.a.e {
	final StoreImageSelectActivity activity;
	RoundProgressBar progressBar;

	public ImageLoadingListener(StoreImageSelectActivity activity, RoundProgressBar progressBar) {
		this.activity = activity;
		this.progressBar = progressBar;
	}

	@Override
	public final void a() {
		// Shows the ring from 0. The other callbacks only hide it.
		progressBar.setVisibility(View.VISIBLE);
		progressBar.setProgress(0);
	}

	@Override
	public final void a(Bitmap arg2) {
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public final void b() {
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public final void c() {
		progressBar.setVisibility(View.GONE);
	}
}
