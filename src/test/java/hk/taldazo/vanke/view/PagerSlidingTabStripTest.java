package hk.taldazo.vanke.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The forum's post-type tabs follow the pager's titles and switch its pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PagerSlidingTabStripTest {

	private final List<String> titles = new ArrayList<String>(Arrays.asList("全部", "闲聊"));

	private final PagerAdapter adapter = new PagerAdapter() {
		@Override
		public int getCount() {
			return titles.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return titles.get(position);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View page = new View(container.getContext());
			container.addView(page);
			return page;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	};

	@Test
	public void tabsFollowThePagerAndSwitchPages() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		LinearLayout root = new LinearLayout(activity);
		root.setOrientation(LinearLayout.VERTICAL);
		PagerSlidingTabStrip strip = new PagerSlidingTabStrip(activity, null);
		ViewPager pager = new ViewPager(activity);
		pager.setId(View.generateViewId());
		root.addView(strip, new LinearLayout.LayoutParams(-1, 100));
		root.addView(pager, new LinearLayout.LayoutParams(-1, 300));
		activity.setContentView(root);
		pager.setAdapter(adapter);
		strip.initTabs();
		strip.setViewPager(pager);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, strip.tabsContainer.getChildCount());
		assertEquals("闲聊", ((TextView) strip.tabsContainer.getChildAt(1)).getText().toString());

		titles.add("求助");
		adapter.notifyDataSetChanged();
		strip.notifyDataSetChanged();
		assertEquals(3, strip.tabsContainer.getChildCount());

		TextView third = (TextView) strip.tabsContainer.getChildAt(2);
		third.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, pager.getCurrentItem());
		TextView first = (TextView) strip.tabsContainer.getChildAt(0);
		assertEquals(0xFF00897B, third.getCurrentTextColor());
		assertEquals(0xFF666666, first.getCurrentTextColor());
	}
}
