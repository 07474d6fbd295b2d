/*
 * Translates gestures detected on a HorizontalListView into list behaviour. Down and fling events
 * go to the list's own handlers. Scrolls accumulate into its scrollOffset and request a relayout.
 * Long presses and confirmed taps are hit-tested against the visible children to fire item
 * callbacks.
 */
package hk.taldazo.vanke.view;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

final class HorizontalGestureListener extends GestureDetector.SimpleOnGestureListener {
	final HorizontalListView listView;

	HorizontalGestureListener(HorizontalListView listView) {
		this.listView = listView;
	}

	/**
	 * Compares the event's raw screen coordinates with the child's on-screen bounds, so both sides
	 * use the same screen coordinate space.
	 */
	private static boolean isTouchInside(MotionEvent event, View paramView) {
		Rect localRect = new Rect();
		int[] location = new int[2];
		paramView.getLocationOnScreen(location);
		int x = location[0];
		int w = x + paramView.getWidth();
		int y = location[1];
		int h = y + paramView.getHeight();
		localRect.set(x, y, w, h);

		return localRect.contains((int)event.getRawX(), (int)event.getRawY());
	}

	@Override
	public final boolean onDown(MotionEvent event) {
		return listView.handleDown();
	}

	@Override
	public final boolean onFling(MotionEvent event, MotionEvent event2, float velocityX, float velocityY) {
		return listView.handleFling(velocityX);
	}

	@Override
	public final void onLongPress(MotionEvent event) {
		int count = listView.getChildCount();
		for (int i = 0; i < count; i++) {
			View child = listView.getChildAt(i);
			if (isTouchInside(event, child)) {
				// Child i maps to adapter position leftViewIndex + 1 + i; for example, with
				// leftViewIndex -1 the first child is position 0.
				if (listView.onItemLongClickListener != null)
					listView.onItemLongClickListener.onItemLongClick(listView, child, i + 1 + listView.leftViewIndex, listView.adapter.getItemId(i + (1 + listView.leftViewIndex)));

				break;
			}
		}
	}

	@Override
	public final boolean onScroll(MotionEvent event, MotionEvent event2, float distanceX, float distanceY) {
		// Locks on the list, just as HorizontalListObserver does around onDataChanged, so the
		// offset update and the data change do not interleave.
		synchronized (listView) {
			listView.scrollOffset += (int)distanceX;
		}
		listView.requestLayout();

		return true;
	}

	@Override
	public final boolean onSingleTapConfirmed(MotionEvent event) {
		for (int i = 0; i < listView.getChildCount(); i++) {
			View child = listView.getChildAt(i);
			if (isTouchInside(event, child)) {
				// The click and selection listeners are both notified for the same tap, each only
				// if it is set, and the loop stops at the first child hit.
				if (listView.onItemClickListener != null)
					listView.onItemClickListener.onItemClick(listView, child, 1 + i + listView.leftViewIndex, listView.adapter.getItemId(1 + listView.leftViewIndex + i));
				if (listView.onItemSelectedListener != null)
					listView.onItemSelectedListener.onItemSelected(listView, child, 1 + i + listView.leftViewIndex, listView.adapter.getItemId(1 + listView.leftViewIndex + i));

				break;
			}
		}
		return true;
	}
}
