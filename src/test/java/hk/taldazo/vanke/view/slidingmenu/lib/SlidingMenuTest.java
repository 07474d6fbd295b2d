package hk.taldazo.vanke.view.slidingmenu.lib;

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
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import hk.taldazo.vanke.R;

/** The home screen's menu: toggled by the menu button, opened by a swipe, reporting whether it shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w320dp-h480dp")
public class SlidingMenuTest {

	private SlidingMenu menu;
	private View content;
	private int opened;

	@Before
	public void setUp() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		menu = (SlidingMenu) activity.getLayoutInflater().inflate(R.layout.slidingmenumain, null);
		content = new FrameLayout(activity);
		menu.setContent(content);
		menu.setMenu(new FrameLayout(activity));
		menu.setBehindOffsetRes(R.dimen.slidingmenu_behind_off);
		menu.c(SlidingMenu.LEFT);
		menu.a(SlidingMenu.TOUCHMODE_FULLSCREEN);
		menu.a(new k() {
			@Override
			public void b() {
				opened++;
			}
		});
		activity.setContentView(menu);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void settle() {
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
	}

	@Test
	public void togglesAndReportsShowing() {
		assertFalse(menu.isMenuShowing());
		menu.toggle();
		settle();
		assertTrue(menu.isMenuShowing());
		assertEquals(1, opened);
		// The content moves right, leaving the behind offset of it in view.
		int offset = menu.getResources().getDimensionPixelSize(R.dimen.slidingmenu_behind_off);
		assertEquals(menu.getWidth() - offset, ((View) content.getParent()).getTranslationX(), 0.5f);

		menu.toggle();
		settle();
		assertFalse(menu.isMenuShowing());
		assertEquals(0f, ((View) content.getParent()).getTranslationX(), 0.5f);

		menu.toggle();
		menu.showContent();
		assertFalse(menu.isMenuShowing());
		assertEquals(2, opened);
	}

	@Test
	public void swipeOpensAndTapOnContentCloses() {
		long t = SystemClock.uptimeMillis();
		menu.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 200, 0));
		menu.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 160, 205, 0));
		menu.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 220, 205, 0));
		menu.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 220, 205, 0));
		settle();
		assertTrue(menu.isMenuShowing());

		// A tap on the strip of content left in view closes the menu.
		float x = menu.getWidth() - 5;
		menu.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_DOWN, x, 200, 0));
		menu.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, 200, 0));
		settle();
		assertFalse(menu.isMenuShowing());

		// With touch mode none a swipe does nothing.
		menu.a(SlidingMenu.TOUCHMODE_NONE);
		menu.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_DOWN, 100, 200, 0));
		menu.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_MOVE, 220, 205, 0));
		menu.dispatchTouchEvent(MotionEvent.obtain(t, t + 240, MotionEvent.ACTION_UP, 220, 205, 0));
		assertFalse(menu.isMenuShowing());
	}
}
