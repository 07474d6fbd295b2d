package hk.taldazo.vanke.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The strip of selected pictures shows its adapter's items side by side and follows its changes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w320dp-h480dp-mdpi")
public class HorizontalListViewTest {

	@Test
	public void laysItemsOutSideBySideAndFollowsChanges() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final List<String> items = new ArrayList<String>(Arrays.asList("a", "b", "c"));
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, 0, items) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// A row wraps a picture of 50 by 50 px, as selected_img_item does.
				FrameLayout row = new FrameLayout(getContext());
				row.addView(new View(getContext()), new FrameLayout.LayoutParams(50, 50));
				return row;
			}
		};
		HorizontalListView list = new HorizontalListView(activity, null);
		list.setAdapter(adapter);
		activity.setContentView(list);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3, list.getChildCount());
		assertEquals(50, list.getChildAt(1).getLeft());
		assertEquals(100, list.getChildAt(2).getLeft());

		// Only the items that fit are made: 320 px hold 7 of 50 px.
		for (int i = 0; i < 10; i++) {
			items.add("x" + i);
		}
		adapter.notifyDataSetChanged();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(7, list.getChildCount());
		assertTrue(list.getChildAt(6).getRight() >= list.getWidth());
	}
}
