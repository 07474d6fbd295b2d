/*
 * Serves the house info pager from the activity's ready-made pageViews list. The count is the list
 * size, a page is added to the pager when it is needed and removed when it is dropped, and the
 * view itself serves as the page key.
 */
package hk.taldazo.vanke.ui;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

final class HouseInfoPagerAdapter extends PagerAdapter {
	
	HouseInfoPagerAdapter(HouseInfoActivity houseInfoActivity) {
		this.activity=houseInfoActivity;
	}
	
	final HouseInfoActivity activity;

	@Override
	public int getCount() {
		return activity.pageViews.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Identity comparison works because instantiateItem returns the very view it added.
		return view == object;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(activity.pageViews.get(position));
	}

	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView(activity.pageViews.get(position));
		return activity.pageViews.get(position);
	}
}
