package hk.taldazo.vanke.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 下拉刷新列表的头部：显示各状态的箭头、进度和提示，跟踪手指下拉并移动头部
 * 
 */
class PullHeader {

	/**
	 * 手指移动距离与头部下移距离之比
	 */
	private static final int RATIO = 2;

	/**
	 * 头部状态：收起（或点击刷新）、下拉、松开、正在刷新
	 */
	static final int DONE = 0;
	static final int PULL = 1;
	static final int RELEASE = 2;
	static final int REFRESHING = 3;

	/**
	 * 状态没有变化
	 */
	static final int NONE = -1;

	private View view;
	private ImageView arrow;
	private ProgressBar progressBar;
	private TextView tips;
	private int[] texts;
	private int height;

	/**
	 * 收起时头部的上边距
	 */
	private int top;

	private boolean recording;
	private float startY;

	/**
	 * 测量头部并加到列表上
	 * 
	 * @param hidden
	 *            收起时是否藏起头部（否则头部一直显示）
	 * @param texts
	 *            各状态的提示
	 */
	PullHeader(ListView list, View view, int arrowId, int progressBarId, int tipsId, boolean hidden,
			int... texts) {
		this.view = view;
		arrow = (ImageView) view.findViewById(arrowId);
		progressBar = (ProgressBar) view.findViewById(progressBarId);
		tips = (TextView) view.findViewById(tipsId);
		this.texts = texts;
		view.measure(0, 0);
		height = view.getMeasuredHeight();
		top = hidden ? -height : 0;
		list.addHeaderView(view, null, false);
	}

	/**
	 * 按状态显示头部
	 */
	void show(int state) {
		switch (state) {
		case DONE:
			view.setPadding(0, top, 0, 0);
			arrow.setVisibility(View.GONE);
			progressBar.setVisibility(View.GONE);
			break;
		case PULL:
		case RELEASE:
			arrow.setVisibility(View.VISIBLE);
			arrow.setRotation(state == RELEASE ? 180 : 0);
			break;
		case REFRESHING:
			view.setPadding(0, 0, 0, 0);
			arrow.setVisibility(View.GONE);
			progressBar.setVisibility(View.VISIBLE);
			break;
		}
		tips.setText(texts[state]);
	}

	/**
	 * 跟踪手指下拉，按拉动的距离移动头部
	 * 
	 * @return 头部的新状态，没有变化时为 NONE。拉出头部时为 PULL 或 RELEASE，这次移动列表不再处理；
	 *         在 RELEASE 松开时为 REFRESHING，列表开始刷新
	 */
	int onTouchEvent(ListView list, MotionEvent event, int state) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			recording = list.getFirstVisiblePosition() == 0;
			startY = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			if (!recording && list.getFirstVisiblePosition() == 0) {
				recording = true;
				startY = event.getY();
			}
			if (recording) {
				int offset = (int) (event.getY() - startY) / RATIO;
				if (offset > 0) {
					view.setPadding(0, offset + top, 0, 0);
					return offset >= height ? RELEASE : PULL;
				} else if (state != DONE) {
					return DONE;
				}
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			recording = false;
			if (state == RELEASE || state == PULL) {
				// 拉动不算点击
				event.setAction(MotionEvent.ACTION_CANCEL);
				return state == RELEASE ? REFRESHING : DONE;
			}
			break;
		}
		return NONE;
	}
}
