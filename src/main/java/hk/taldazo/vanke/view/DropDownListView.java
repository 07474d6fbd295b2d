package hk.taldazo.vanke.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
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
	 * 头部状态：点击刷新、正在刷新
	 */
	static final int CLICK = PullHeader.DONE;
	static final int LOADING = PullHeader.REFRESHING;

	/**
	 * 头部（drop_down_list_header）
	 */
	private PullHeader pullHeader;
	private TextView headerSecondText;

	int headerState;

	private OnLoadListener refreshListener;

	public DropDownListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		View headerLayout = LayoutInflater.from(context).inflate(
				R.layout.drop_down_list_header, null);
		headerSecondText = (TextView) headerLayout.findViewById(R.id.drop_down_list_header_second_text);
		headerLayout.setOnClickListener(new DropDownClickListener(this));
		pullHeader = new PullHeader(this, headerLayout, R.id.drop_down_list_header_image,
				R.id.drop_down_list_header_progress_bar, R.id.drop_down_list_header_default_text, false,
				R.string.drop_down_list_header_default_text, R.string.drop_down_list_header_pull_text,
				R.string.drop_down_list_header_release_text, R.string.drop_down_list_header_loading_text);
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
		pullHeader.show(state);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (headerState != LOADING) {
			int next = pullHeader.onTouchEvent(this, event, headerState);
			if (next == LOADING)
				startRefresh();
			else if (next != PullHeader.NONE)
				setHeaderState(next);
			if (next == PullHeader.PULL || next == PullHeader.RELEASE)
				return true;
		}
		return super.onTouchEvent(event);
	}
}
