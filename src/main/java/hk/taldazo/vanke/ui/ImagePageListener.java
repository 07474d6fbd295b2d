/*
 * Updates the image viewer's position label on each page change, showing a 1-based index over the
 * activity's total, so position 0 of 5 shows 1/5.
 */
package hk.taldazo.vanke.ui;

import android.support.v4.view.ViewPager;

final class ImagePageListener implements ViewPager.OnPageChangeListener {
	
	ImagePageListener(ImageSelectActivity imageSelectActivity) {
		this.activity=imageSelectActivity;
	}
	
	final ImageSelectActivity activity;
	

	@Override
	public void onPageSelected(int position) {
		activity.positionText.setText((position + 1) + "/" + activity.total);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
