package hk.taldazo.vanke.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import hk.taldazo.vanke.R;

/**
 * 下拉刷新、点击底部加载更多的列表
 * 
 */
public class PullToRefreshListView extends ListView implements View.OnClickListener {

	static final int DONE = PullHeader.DONE;
	static final int REFRESHING = PullHeader.REFRESHING;

	/**
	 * 头部（pull_to_refresh_head）
	 */
	private View headView;
	private PullHeader pullHeader;
	private TextView lastUpdatedTextView;

	/**
	 * 底部（listview_footer）
	 */
	private View footView;
	private TextView moreTextView;
	private ProgressBar footProgressBar;

	int state = DONE;
	boolean loading;

	private OnRefreshListener refreshListener;
	private OnLoadMoreListener loadMoreListener;

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = LayoutInflater.from(context);

		headView = inflater.inflate(R.layout.pull_to_refresh_head, null);
		lastUpdatedTextView = (TextView) headView.findViewById(R.id.head_lastUpdatedTextView);
		pullHeader = new PullHeader(this, headView, R.id.head_arrowImageView, R.id.head_progressBar,
				R.id.head_tipsTextView, true, R.string.pull_to_refresh_pull_label,
				R.string.pull_to_refresh_pull_label, R.string.pull_to_refresh_release_label,
				R.string.pull_to_refresh_refreshing_label);
		setState(DONE);

		footView = inflater.inflate(R.layout.listview_footer, null);
		moreTextView = (TextView) footView.findViewById(R.id.listview_foot_more);
		footProgressBar = (ProgressBar) footView.findViewById(R.id.listview_foot_progress);
		footView.setOnClickListener(this);
		addFooterView(footView, null, false);
		initLoadMore();
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		this.refreshListener = listener;
	}

	public void setOnLoadMoreListener(OnLoadMoreListener listener) {
		this.loadMoreListener = listener;
	}

	/**
	 * 去掉下拉刷新的头部
	 */
	public void removeHeader() {
		removeHeaderView(headView);
	}

	/**
	 * 去掉加载更多的底部
	 */
	public void removeFooter() {
		removeFooterView(footView);
	}

	/**
	 * 底部恢复为“加载更多”
	 */
	public void initLoadMore() {
		loading = false;
		footProgressBar.setVisibility(View.GONE);
		moreTextView.setText(R.string.load_more);
	}

	/**
	 * 显示正在刷新
	 */
	public void setRefreshing() {
		setState(REFRESHING);
	}

	/**
	 * 刷新结束，收起头部并记下更新时间
	 */
	public void onRefreshFinished() {
		setState(DONE);
		lastUpdatedTextView.setText(getContext().getString(R.string.update_at)
				+ new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
	}

	/**
	 * 按已加载的条数和页码更新底部提示，并结束加载状态；没有下一页时点击底部不再加载
	 * 
	 * @param count
	 *            已加载的条数
	 * @param page
	 *            当前页
	 * @param pageCount
	 *            总页数
	 */
	public void updateFooterText(int count, int page, int pageCount) {
		loading = count == 0 || page >= pageCount;
		footProgressBar.setVisibility(View.GONE);
		if (count == 0) {
			moreTextView.setText(R.string.load_empty);
		} else if (page >= pageCount) {
			moreTextView.setText(R.string.load_full);
		} else {
			moreTextView.setText(R.string.load_more);
		}
	}

	@Override
	public void onClick(View v) {
		if (loading || loadMoreListener == null)
			return;
		loading = true;
		footProgressBar.setVisibility(View.VISIBLE);
		moreTextView.setText(R.string.load_ing);
		loadMoreListener.onLoadMore();
	}

	private void setState(int state) {
		this.state = state;
		pullHeader.show(state);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (state != REFRESHING) {
			int next = pullHeader.onTouchEvent(this, event, state);
			if (next != PullHeader.NONE)
				setState(next);
			if (next == REFRESHING && refreshListener != null)
				refreshListener.onRefresh();
			if (next == PullHeader.PULL || next == PullHeader.RELEASE)
				return true;
		}
		return super.onTouchEvent(event);
	}
}
