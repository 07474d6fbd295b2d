/*
 * Moves the active page dot in the store home header as the store type pager changes page. It
 * works on the dot array that updateTypeDots builds.
 */
package hk.taldazo.vanke.ui;

import android.support.v4.view.ViewPager;

import hk.taldazo.vanke.R;

final class TypePageChangeListener implements ViewPager.OnPageChangeListener {
	final StoreHomeFragment home;

	TypePageChangeListener(StoreHomeFragment home) {
		this.home = home;
	}

	@Override
	public final void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public final void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public final void onPageSelected(int current) {
		// Dots are indexed by page position, so updateTypeDots must have filled the array for
		// every page. With 3 dots and page 2 selected, dots 0 and 1 turn off and dot 2 turns on.
		for (int i = 0; i < home.pageDots.length; i++) {
			home.pageDots[current].setBackgroundResource(R.drawable.store_type_page_on);
			if (current != i) {
				home.pageDots[i].setBackgroundResource(R.drawable.store_type_page_off);
			}
		}
	}
}
