/*
 * Serves a fixed list of GridView pages to a ViewPager. Each page view is added to the container
 * when instantiated and removed when destroyed, and the view itself serves as the page key.
 */
package hk.taldazo.vanke.view;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.util.List;

/**
 * 表情页选择器适配器
 * 
 */
final class ExpressionPagerAdapter extends PagerAdapter {

	final Expression expression;

	/**
	 * 页面集合
	 */
	private List<GridView> pages;

	/**
	 * The list is stored by reference, so getCount always reads its current size.
	 */
	public ExpressionPagerAdapter(Expression expression, List monitor_Pager) {
		this.expression = expression;
		this.pages = monitor_Pager;
	}

	@Override
	public final void destroyItem(ViewGroup container, int position,
			Object object) {
		((ViewPager) container).removeView(pages.get(position));
	}

	@Override
	public final int getCount() {
		return pages.size();
	}

	@Override
	public final boolean isViewFromObject(View arg0, Object arg1) {
		// A view matches its key here because instantiateItem returns the GridView itself as the
		// key.
		return arg0 == arg1;
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		((ViewPager) container).addView(pages.get(position));
		return pages.get(position);
	}
}
