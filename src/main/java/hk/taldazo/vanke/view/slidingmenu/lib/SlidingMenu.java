package hk.taldazo.vanke.view.slidingmenu.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 侧滑菜单：菜单（behind）在内容（above）之下，打开时内容移开，露出菜单。
 * 部分设置方法保留混淆名：c(int) 设置菜单位置，a(int) 设置内容上的触摸方式，a(k) 设置打开监听器。
 * 
 */
public class SlidingMenu extends FrameLayout {

	/**
	 * 菜单位置
	 */
	public static final int LEFT = 0;
	public static final int RIGHT = 1;

	/**
	 * 内容上的触摸方式：从边缘滑出、在任意处滑出、不能滑出
	 */
	public static final int TOUCHMODE_MARGIN = 0;
	public static final int TOUCHMODE_FULLSCREEN = 1;
	public static final int TOUCHMODE_NONE = 2;

	/**
	 * 边缘滑出时的边缘宽度（dp）
	 */
	private static final int MARGIN_THRESHOLD = 48;

	private final FrameLayout behind;

	private final FrameLayout above;

	/**
	 * 菜单打开时内容露出的宽度
	 */
	private int behindOffset;

	private int mode = LEFT;

	private int touchModeAbove = TOUCHMODE_MARGIN;

	private boolean menuShowing;

	private k openListener;

	private final int touchSlop;

	private float downX;
	private float downY;
	private boolean dragging;

	public SlidingMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		behind = new FrameLayout(context);
		above = new FrameLayout(context);
		addView(behind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(above, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		behind.setVisibility(View.INVISIBLE);
	}

	/**
	 * 设置内容视图
	 */
	public void setContent(View view) {
		above.removeAllViews();
		above.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/**
	 * 设置菜单视图
	 */
	public void setMenu(View view) {
		behind.removeAllViews();
		behind.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/**
	 * 设置菜单打开时内容露出的宽度
	 * 
	 * @param resId
	 *            尺寸资源
	 */
	public void setBehindOffsetRes(int resId) {
		behindOffset = getResources().getDimensionPixelSize(resId);
		layoutBehind();
	}

	/**
	 * 设置菜单位置
	 * 
	 * @param mode
	 *            LEFT 或 RIGHT
	 */
	public void c(int mode) {
		this.mode = mode;
		layoutBehind();
	}

	/**
	 * 设置内容上的触摸方式
	 * 
	 * @param touchMode
	 *            TOUCHMODE_MARGIN、TOUCHMODE_FULLSCREEN 或 TOUCHMODE_NONE
	 */
	public void a(int touchMode) {
		this.touchModeAbove = touchMode;
	}

	/**
	 * 设置菜单打开监听器
	 */
	public void a(k listener) {
		this.openListener = listener;
	}

	public boolean isMenuShowing() {
		return menuShowing;
	}

	/**
	 * 菜单打开时关闭，关闭时打开
	 */
	public void toggle() {
		if (menuShowing) {
			showContent();
		} else {
			showMenu();
		}
	}

	/**
	 * 关闭菜单，显示内容
	 */
	public void showContent() {
		menuShowing = false;
		above.animate().translationX(0).withEndAction(new Runnable() {
			@Override
			public void run() {
				if (!menuShowing)
					behind.setVisibility(View.INVISIBLE);
			}
		});
	}

	private void showMenu() {
		menuShowing = true;
		behind.setVisibility(View.VISIBLE);
		int distance = getWidth() - behindOffset;
		above.animate().translationX(mode == LEFT ? distance : -distance);
		if (openListener != null)
			openListener.b();
	}

	private void layoutBehind() {
		LayoutParams lp = (LayoutParams) behind.getLayoutParams();
		lp.leftMargin = mode == RIGHT ? behindOffset : 0;
		lp.rightMargin = mode == LEFT ? behindOffset : 0;
		behind.setLayoutParams(lp);
	}

	/**
	 * 菜单打开时，露出的内容上的触摸
	 */
	private boolean isOnContent(float x) {
		return mode == LEFT ? x >= getWidth() - behindOffset : x <= behindOffset;
	}

	/**
	 * 菜单关闭时，能从此处滑出菜单
	 */
	private boolean canOpenFrom(float x) {
		if (touchModeAbove == TOUCHMODE_FULLSCREEN)
			return true;
		if (touchModeAbove == TOUCHMODE_NONE)
			return false;
		float margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				MARGIN_THRESHOLD, getResources().getDisplayMetrics());
		return mode == LEFT ? x <= margin : x >= getWidth() - margin;
	}

	/**
	 * 是否是朝打开方向的横向滑动
	 */
	private boolean isOpeningDrag(MotionEvent ev) {
		float dx = ev.getX() - downX;
		float dy = ev.getY() - downY;
		return !menuShowing && canOpenFrom(downX)
				&& (mode == LEFT ? dx : -dx) > touchSlop && Math.abs(dx) > Math.abs(dy);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			dragging = false;
			return menuShowing && isOnContent(downX);
		case MotionEvent.ACTION_MOVE:
			dragging = isOpeningDrag(ev);
			return dragging;
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			dragging = false;
			break;
		case MotionEvent.ACTION_MOVE:
			dragging = dragging || isOpeningDrag(ev);
			break;
		case MotionEvent.ACTION_UP:
			if (menuShowing && isOnContent(downX)) {
				showContent();
			} else if (dragging) {
				showMenu();
			}
			dragging = false;
			break;
		}
		return true;
	}
}
