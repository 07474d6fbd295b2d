/*
 * Keeps the image viewer's position label in step with the pager, in the form "current/total".
 */
package hk.taldazo.vanke.ui;

import android.support.v4.view.ViewPager;

final class PageIndexChangeListener implements ViewPager.OnPageChangeListener {
	final StoreImageSelectActivity activity;

	PageIndexChangeListener(StoreImageSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public final void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public final void onPageSelected(int arg0) {
		// The pager reports pages from zero, so one is added before display. For example, page 0
		// of 5 images shows "1/5".
		activity.positionView.setText((arg0 + 1) + "/" + activity.imageCount);
	}
}
