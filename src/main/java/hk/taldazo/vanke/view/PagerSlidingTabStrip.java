package hk.taldazo.vanke.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 与 ViewPager 联动的横向标签栏：每页一个文字标签，当前页下画指示条
 * 
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

	/**
	 * 标签容器
	 */
	LinearLayout tabsContainer;

	ViewPager pager;

	/**
	 * 页面变化时同时通知的监听器
	 */
	ViewPager.OnPageChangeListener delegatePageListener;

	int currentPosition = 0;

	float currentPositionOffset = 0f;

	private int tabCount;

	private int lastScrollX = 0;

	private Paint rectPaint;

	private LinearLayout.LayoutParams tabLayoutParams;

	private int indicatorHeight;
	private int underlineHeight;
	private int tabPadding;
	private int scrollOffset;
	private int textSize;

	private int indicatorColor = 0xFF00897B;
	private int underlineColor = 0x1A000000;
	private int textColor = 0xFF666666;
	private int selectedTextColor = 0xFF00897B;

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFillViewport(true);
		setWillNotDraw(false);
		setHorizontalScrollBarEnabled(false);
		tabsContainer = new LinearLayout(context);
		tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
		addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/**
	 * 设置标签的尺寸和画笔
	 */
	public void initTabs() {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, dm);
		underlineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, dm);
		tabPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, dm);
		scrollOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, dm);
		textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, dm);
		rectPaint = new Paint();
		rectPaint.setAntiAlias(true);
		rectPaint.setStyle(Paint.Style.FILL);
		tabLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.MATCH_PARENT);
	}

	/**
	 * 关联 ViewPager 并按其页面建立标签
	 */
	public void setViewPager(ViewPager pager) {
		this.pager = pager;
		pager.setOnPageChangeListener(new TabPageChangeListener(this));
		notifyDataSetChanged();
	}

	/**
	 * 按 ViewPager 的页面标题重建标签
	 */
	public void notifyDataSetChanged() {
		tabsContainer.removeAllViews();
		tabCount = pager.getAdapter().getCount();
		for (int i = 0; i < tabCount; i++) {
			TextView tab = new TextView(getContext());
			tab.setText(pager.getAdapter().getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setSingleLine();
			tab.setFocusable(true);
			tab.setPadding(tabPadding, 0, tabPadding, 0);
			tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			tab.setOnClickListener(new TabClickListener(this, i));
			tabsContainer.addView(tab, i, tabLayoutParams);
		}
		currentPosition = pager.getCurrentItem();
		selectTab(currentPosition);
	}

	/**
	 * 选中的标签换色
	 */
	final void selectTab(int position) {
		for (int i = 0; i < tabCount; i++) {
			View tab = tabsContainer.getChildAt(i);
			if (tab instanceof TextView) {
				((TextView) tab).setTextColor(i == position ? selectedTextColor : textColor);
			}
		}
	}

	/**
	 * 滚动使当前标签可见
	 */
	final void scrollToChild(int position, int offset) {
		if (tabCount == 0)
			return;
		int newScrollX = tabsContainer.getChildAt(position).getLeft() + offset;
		if (position > 0 || offset > 0) {
			newScrollX -= scrollOffset;
		}
		if (newScrollX != lastScrollX) {
			lastScrollX = newScrollX;
			scrollTo(newScrollX, 0);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (tabCount == 0)
			return;
		int height = getHeight();

		// 当前标签下的指示条，滑动时移向下一个标签
		rectPaint.setColor(indicatorColor);
		View currentTab = tabsContainer.getChildAt(currentPosition);
		float lineLeft = currentTab.getLeft();
		float lineRight = currentTab.getRight();
		if (currentPositionOffset > 0f && currentPosition < tabCount - 1) {
			View nextTab = tabsContainer.getChildAt(currentPosition + 1);
			lineLeft = currentPositionOffset * nextTab.getLeft() + (1f - currentPositionOffset) * lineLeft;
			lineRight = currentPositionOffset * nextTab.getRight() + (1f - currentPositionOffset) * lineRight;
		}
		canvas.drawRect(lineLeft, height - indicatorHeight, lineRight, height, rectPaint);

		rectPaint.setColor(underlineColor);
		canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, rectPaint);
	}

	@Override
	public Parcelable onSaveInstanceState() {
		SavedState savedState = new SavedState(super.onSaveInstanceState());
		savedState.currentPosition = currentPosition;
		return savedState;
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		SavedState savedState = (SavedState) state;
		super.onRestoreInstanceState(savedState.getSuperState());
		currentPosition = savedState.currentPosition;
		requestLayout();
	}

	static class SavedState extends BaseSavedState {
		int currentPosition;

		SavedState(Parcelable superState) {
			super(superState);
		}

		SavedState(Parcel in) {
			super(in);
			currentPosition = in.readInt();
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			super.writeToParcel(dest, flags);
			dest.writeInt(currentPosition);
		}

		public static final Parcelable.Creator CREATOR = new SavedStateCreator();
	}
}
