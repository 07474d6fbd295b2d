/*
 * Turns horizontal flings into news flipper navigation for the home fragment; every other gesture
 * callback consumes nothing.
 */
package hk.taldazo.vanke.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class FlingGestureListener implements GestureDetector.OnGestureListener {
	
	/**
	 * 表示所处的Fragment
	 */
	final HomeFragment homeFragment;
	
	FlingGestureListener(HomeFragment fragment) {
		this.homeFragment = fragment;
	}
	
	@Override
	public final boolean onSingleTapUp(MotionEvent e) {
		return false;
	}
	
	@Override
	public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return false;
	}
	
	@Override
	public final void onLongPress(MotionEvent e) {
	}
	
	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// Both the finger travel and the horizontal speed must exceed 200: moving from x 500 to
		// 250 at speed 900 shows the next item, from 250 to 500 the previous one; shorter or
		// slower flings return false.
		if ((e1.getX() - e2.getX() > 200) && Math.abs(velocityX) > 200) {
			homeFragment.newsFlipper.showNext();
			return true;
		} else if ((e1.getX() - e2.getX() < -200) && Math.abs(velocityX) > 200) {
			homeFragment.newsFlipper.showPrevious();
			return true;
		}
		return false;
	}
	
	@Override
	public final boolean onDown(MotionEvent e) {
		// Every touch-down marks the flipper clickable before any fling is judged.
		homeFragment.newsFlipper.setClickable(true);
		return false;
	}
	
	@Override
	public final void onShowPress(MotionEvent e) {
	}
	
}
