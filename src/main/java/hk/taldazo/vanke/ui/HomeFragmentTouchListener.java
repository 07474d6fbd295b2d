/*
 * Hands every touch event to the home fragment's gesture detector and returns the detector's
 * result, so the event counts as consumed only when the detector says so.
 */
package hk.taldazo.vanke.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * 使用手势判断来进行广播消息轮播实现
 * */
final class HomeFragmentTouchListener implements View.OnTouchListener {
	
	/**
	 * 表示所处的Fragment
	 */
	final HomeFragment homeFragment;
	
	HomeFragmentTouchListener(HomeFragment fragment) {
		homeFragment = fragment;
	}
	
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		return homeFragment.gestureDetector.onTouchEvent(event);
	}
	
}
