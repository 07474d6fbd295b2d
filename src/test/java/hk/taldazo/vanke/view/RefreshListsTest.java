package hk.taldazo.vanke.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import hk.taldazo.vanke.R;

/** The pull-to-refresh and load-more lists the screens use: each calls its listeners and ends its states. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RefreshListsTest {

	private Activity activity;

	/** How often each listener was called. */
	private int refreshes;
	private int loads;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	private void show(View list) {
		activity.setContentView(list);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A finger drags down by distance pixels and lets go. */
	private static void pull(View list, int distance) {
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 100, 0));
		for (int i = 1; i <= 10; i++) {
			list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 50,
					100 + distance * i / 10, 0));
		}
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 50, 100 + distance, 0));
	}

	private String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	@Test
	public void pullToRefreshListRefreshesAndLoadsMore() {
		PullToRefreshListView list = new PullToRefreshListView(activity, null);
		list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1,
				Arrays.asList("a", "b")));
		list.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh() {
				refreshes++;
			}
		});
		list.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				loads++;
			}
		});
		show(list);

		pull(list, 600);
		assertEquals(1, refreshes);
		assertEquals(PullToRefreshListView.REFRESHING, list.state);
		assertEquals(activity.getString(R.string.pull_to_refresh_refreshing_label), text(list, R.id.head_tipsTextView));
		// No second refresh while one runs.
		pull(list, 600);
		assertEquals(1, refreshes);
		list.onRefreshFinished();
		assertEquals(PullToRefreshListView.DONE, list.state);

		// A short drag that is let go early refreshes nothing.
		pull(list, 2);
		assertEquals(1, refreshes);

		View footer = list.findViewById(R.id.listview_foot_more);
		((View) footer.getParent()).performClick();
		((View) footer.getParent()).performClick();
		assertEquals(1, loads);
		assertEquals(activity.getString(R.string.load_ing), text(list, R.id.listview_foot_more));
		list.updateFooterText(2, 1, 2);
		assertFalse(list.loading);
		assertEquals(activity.getString(R.string.load_more), text(list, R.id.listview_foot_more));
		list.updateFooterText(4, 2, 2);
		assertEquals(activity.getString(R.string.load_full), text(list, R.id.listview_foot_more));
		// Past the last page the footer loads nothing more.
		((View) footer.getParent()).performClick();
		assertEquals(1, loads);
		list.updateFooterText(0, 1, 0);
		assertEquals(activity.getString(R.string.load_empty), text(list, R.id.listview_foot_more));
	}

	@Test
	public void dataLoadListRefreshesLoadsMoreAndShowsNoData() {
		DataLoadRefreshListView list = new DataLoadRefreshListView(activity, null);
		list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1,
				new ArrayList<String>()));
		list.setOnRefreshListener(new OnLoadListener() {
			@Override
			public void onLoad() {
				refreshes++;
			}
		});
		list.setOnLoadMoreListener(new OnRefreshListener2() {
			@Override
			public void onRefresh() {
				loads++;
			}
		});
		show(list);

		list.startRefresh();
		assertEquals(1, refreshes);
		assertEquals(DropDownListView.LOADING, list.headerState);
		list.finishRefresh();
		assertEquals(DropDownListView.CLICK, list.headerState);
		// Tapping the header refreshes too.
		((View) list.findViewById(R.id.drop_down_list_header_default_text).getParent().getParent()).performClick();
		assertEquals(2, refreshes);
		list.finishRefresh();

		Button footer = (Button) list.findViewById(R.id.drop_down_list_footer_button);
		footer.performClick();
		list.loadMore();
		assertEquals(1, loads);
		assertTrue(list.loading);
		list.setHasMore(true);
		assertFalse(list.loading);
		assertEquals(activity.getString(R.string.drop_down_list_footer_default_text), footer.getText().toString());
		list.loadMore();
		assertEquals(2, loads);
		list.setHasMore(false);
		assertEquals(activity.getString(R.string.drop_down_list_footer_no_more_text), footer.getText().toString());
		assertFalse(footer.isEnabled());

		list.setNoDataText("nothing yet");
		list.showNoData();
		assertEquals("nothing yet", footer.getText().toString());
	}

	@Test
	public void expandListRefreshesAndHidesFooterOnLastPage() {
		PullToRefreshExpandListView list = new PullToRefreshExpandListView(activity, null);
		List<Map<String, String>> groups = new ArrayList<Map<String, String>>();
		list.setAdapter(new SimpleExpandableListAdapter(activity, groups, android.R.layout.simple_list_item_1,
				new String[0], new int[0], new ArrayList<List<Map<String, String>>>(),
				android.R.layout.simple_list_item_1, new String[0], new int[0]));
		list.setOnPullRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh() {
				refreshes++;
			}
		});
		list.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				loads++;
			}
		});
		show(list);

		pull(list, 600);
		assertEquals(1, refreshes);
		list.onRefreshComplete();
		assertEquals(PullToRefreshExpandListView.DONE, list.state);

		View footer = list.findViewById(R.id.xlistview_footer_content);
		footer.performClick();
		assertEquals(1, loads);
		list.setPaging(10, 1, 3);
		assertFalse(list.loading);
		assertEquals(View.VISIBLE, footer.getVisibility());
		list.setPaging(30, 3, 3);
		assertEquals(View.GONE, footer.getVisibility());
	}

	@Test
	public void pullDownListLoadsHistory() {
		PullDownLoadListView list = new PullDownLoadListView(activity, null);
		list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1,
				Arrays.asList("a")));
		list.setOnActionListener(new OnActionListener() {
			@Override
			public void onSyncRefresh() {
				refreshes++;
			}
		});
		show(list);

		pull(list, 600);
		assertEquals(1, refreshes);
		assertEquals(PullDownLoadListView.LOADING, list.state);
		list.onRefreshComplete();
		assertEquals(PullDownLoadListView.DONE, list.state);
		assertEquals(activity.getString(R.string.pdl_xlistview_header_hint_normal),
				text(list, R.id.xlistview_header_hint_textview));
	}
}
