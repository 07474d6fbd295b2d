/*
 * Keeps the page indicator bullets of the house info pager in step with the current page. On each
 * page change, the bullet at the selected position is set green and every other one gray. This
 * relies on the activity's bulletViews array having an entry for every position the pager can
 * select.
 */
package hk.taldazo.vanke.ui;

import android.support.v4.view.ViewPager;

import hk.taldazo.vanke.R;

final class HouseInfoPageListener implements ViewPager.OnPageChangeListener {
	final HouseInfoActivity activity;
	
	HouseInfoPageListener(HouseInfoActivity houseInfoActivity) {
		this.activity=houseInfoActivity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		for (int i = 0; i < activity.bulletViews.length; i++) {
			activity.bulletViews[position]
					.setBackgroundResource(R.drawable.bullet_green);
			if (position != i) {
				activity.bulletViews[i].setBackgroundResource(R.drawable.bullet_gray);
			}
		}
	}
}
