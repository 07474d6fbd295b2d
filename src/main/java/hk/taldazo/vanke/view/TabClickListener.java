/*
 * Binds a tab to a fixed position, so clicking that tab makes the strip's ViewPager show the page
 * at that index.
 */
package hk.taldazo.vanke.view;

import android.view.View;

/**
 * tab项的点击事件监听器
 * 
 */
final class TabClickListener implements View.OnClickListener {

	final PagerSlidingTabStrip strip;

	/**
	 * 选项的序号
	 */
	private final int index;

	TabClickListener(PagerSlidingTabStrip strip, int index) {
		this.strip = strip;
		this.index = index;
	}

	@Override
	public final void onClick(View v) {
		strip.pager.setCurrentItem(index);
	}

}
