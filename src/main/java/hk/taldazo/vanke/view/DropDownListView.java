package hk.taldazo.vanke.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import hk.taldazo.vanke.R;

/**
 * 下拉（或点击头部）刷新的列表
 * 
 */
public class DropDownListView extends ListView {

	/**
	 * 手指移动距离与头部下移距离之比
	 */
	private static final int RATIO = 2;

	/**
	 * 头部状态：点击刷新、下拉、松开、正在刷新
	 */
	static final int CLICK = 0;
	static final int PULL = 1;
	static final int RELEASE = 2;
	static final int LOADING = 3;

	/**
	 * 头部（drop_down_list_header）
	 */
	private View headerLayout;
	private ImageView headerImage;
	private ProgressBar headerProgressBar;
	private TextView headerDefaultText;
	private TextView headerSecondText;
	private int headerHeight;

	int headerState;
	private boolean recording;
	private float startY;

	private OnLoadListener refreshListener;

	public DropDownListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		headerLayout = LayoutInflater.from(context).inflate(
				R.layout.drop_down_list_header, null);
		headerImage = (ImageView) headerLayout.findViewById(R.id.drop_down_list_header_image);
		headerProgressBar = (ProgressBar) headerLayout.findViewById(R.id.drop_down_list_header_progress_bar);
		headerDefaultText = (TextView) headerLayout.findViewById(R.id.drop_down_list_header_default_text);
		headerSecondText = (TextView) headerLayout.findViewById(R.id.drop_down_list_header_second_text);
		headerLayout.setOnClickListener(new DropDownClickListener(this));
		headerLayout.measure(0, 0);
		headerHeight = headerLayout.getMeasuredHeight();
		addHeaderView(headerLayout, null, false);
		setHeaderState(CLICK);
	}

	/**
	 * 设置刷新监听器
	 */
	public void setOnRefreshListener(OnLoadListener listener) {
		this.refreshListener = listener;
	}

	/**
	 * 显示正在刷新并通知监听器
	 */
	public void startRefresh() {
		setHeaderState(LOADING);
		if (refreshListener != null)
			refreshListener.onLoad();
	}

	/**
	 * 刷新结束，头部恢复并记下更新时间
	 */
	public void finishRefresh() {
		setHeaderState(CLICK);
		headerSecondText.setVisibility(View.VISIBLE);
		headerSecondText.setText(getContext().getString(R.string.update_at)
				+ new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
	}

	/**
	 * 点击头部时刷新
	 */
	final void handleClick() {
		if (headerState != LOADING)
			startRefresh();
	}

	private void setHeaderState(int state) {
		headerState = state;
		switch (state) {
		case CLICK:
			headerLayout.setPadding(0, 0, 0, 0);
			headerImage.setVisibility(View.GONE);
			headerProgressBar.setVisibility(View.GONE);
			headerDefaultText.setText(R.string.drop_down_list_header_default_text);
			break;
		case PULL:
			headerImage.setVisibility(View.VISIBLE);
			headerImage.setRotation(0);
			headerDefaultText.setText(R.string.drop_down_list_header_pull_text);
			break;
		case RELEASE:
			headerImage.setVisibility(View.VISIBLE);
			headerImage.setRotation(180);
			headerDefaultText.setText(R.string.drop_down_list_header_release_text);
			break;
		case LOADING:
			headerLayout.setPadding(0, 0, 0, 0);
			headerImage.setVisibility(View.GONE);
			headerProgressBar.setVisibility(View.VISIBLE);
			headerDefaultText.setText(R.string.drop_down_list_header_loading_text);
			break;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (headerState != LOADING) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				recording = getFirstVisiblePosition() == 0;
				startY = event.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				if (!recording && getFirstVisiblePosition() == 0) {
					recording = true;
					startY = event.getY();
				}
				if (recording) {
					int offset = (int) (event.getY() - startY) / RATIO;
					if (offset > 0) {
						headerLayout.setPadding(0, offset, 0, 0);
						setHeaderState(offset >= headerHeight ? RELEASE : PULL);
						return true;
					} else if (headerState != CLICK) {
						setHeaderState(CLICK);
					}
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				recording = false;
				if (headerState == RELEASE) {
					startRefresh();
					// 拉动不算点击
					event.setAction(MotionEvent.ACTION_CANCEL);
				} else if (headerState == PULL) {
					setHeaderState(CLICK);
					event.setAction(MotionEvent.ACTION_CANCEL);
				}
				break;
			}
		}
		return super.onTouchEvent(event);
	}
}
