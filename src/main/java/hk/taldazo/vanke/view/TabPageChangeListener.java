/*
 * Keeps a PagerSlidingTabStrip in step with its ViewPager. It updates the strip first, then
 * forwards each callback to the strip's delegate listener if one is set. Scrolling records the
 * position and offset and scrolls the tab row. When scrolling settles, the strip re-aligns on the
 * current tab, and selecting a page highlights it if it is a text tab.
 */
package hk.taldazo.vanke.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

final class TabPageChangeListener implements ViewPager.OnPageChangeListener { 

	final PagerSlidingTabStrip strip;

	TabPageChangeListener(PagerSlidingTabStrip strip) {
		this.strip = strip;
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
		// Once scrolling stops, the strip snaps to the current tab with zero offset.
		if (state == ViewPager.SCROLL_STATE_IDLE) {
			strip.scrollToChild(strip.pager.getCurrentItem(), 0);
		}
		if (strip.delegatePageListener != null) {
			strip.delegatePageListener.onPageScrollStateChanged(state);
		}
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		strip.currentPosition = position;
		strip.currentPositionOffset = positionOffset;

		if (strip.tabsContainer.getChildCount() > 0) {
			// The pixel offset is the current tab's width times the fraction, e.g. a 200px tab at
			// 0.25 gives 50; this is skipped while there are no tabs.
			strip.scrollToChild(position, (int) (strip.tabsContainer.getChildAt(position).getWidth() * positionOffset));
		}
		strip.invalidate();
		if (strip.delegatePageListener != null) {
			strip.delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public final void onPageSelected(int position) {
		View child = strip.tabsContainer.getChildAt(position);
		// Only TextView tabs are passed to selectTab; image tabs are never highlighted this way.
		if (!(child instanceof ImageButton)) {
			if (child instanceof TextView) {
				strip.selectTab(position);
			}
		}
		if (strip.delegatePageListener != null) {
			strip.delegatePageListener.onPageSelected(position);	
		}
	}
}
