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
 * 下拉刷新、点击底部加载更多的列表
 * 
 */
public class PullToRefreshListView extends ListView implements View.OnClickListener {

	/**
	 * 手指移动距离与头部下移距离之比
	 */
	private static final int RATIO = 2;

	static final int DONE = 0;
	static final int PULL = 1;
	static final int RELEASE = 2;
	static final int REFRESHING = 3;

	/**
	 * 头部（pull_to_refresh_head）
	 */
	private View headView;
	private ImageView arrowImageView;
	private ProgressBar progressBar;
	private TextView tipsTextView;
	private TextView lastUpdatedTextView;
	private int headHeight;

	/**
	 * 底部（listview_footer）
	 */
	private View footView;
	private TextView moreTextView;
	private ProgressBar footProgressBar;

	int state = DONE;
	boolean loading;
	private boolean headerEnabled = true;
	private boolean recording;
	private float startY;

	private OnRefreshListener refreshListener;
	private OnLoadMoreListener loadMoreListener;

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = LayoutInflater.from(context);

		headView = inflater.inflate(R.layout.pull_to_refresh_head, null);
		arrowImageView = (ImageView) headView.findViewById(R.id.head_arrowImageView);
		progressBar = (ProgressBar) headView.findViewById(R.id.head_progressBar);
		tipsTextView = (TextView) headView.findViewById(R.id.head_tipsTextView);
		lastUpdatedTextView = (TextView) headView.findViewById(R.id.head_lastUpdatedTextView);
		headView.measure(0, 0);
		headHeight = headView.getMeasuredHeight();
		addHeaderView(headView, null, false);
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
		headerEnabled = false;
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
	 * 按已加载的条数和页码更新底部提示，并结束加载状态
	 * 
	 * @param count
	 *            已加载的条数
	 * @param page
	 *            当前页
	 * @param pageCount
	 *            总页数
	 */
	public void updateFooterText(int count, int page, int pageCount) {
		loading = false;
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
		switch (state) {
		case DONE:
			headView.setPadding(0, -headHeight, 0, 0);
			arrowImageView.setVisibility(View.VISIBLE);
			arrowImageView.setRotation(0);
			progressBar.setVisibility(View.GONE);
			tipsTextView.setText(R.string.pull_to_refresh_pull_label);
			break;
		case PULL:
			arrowImageView.setRotation(0);
			tipsTextView.setText(R.string.pull_to_refresh_pull_label);
			break;
		case RELEASE:
			arrowImageView.setRotation(180);
			tipsTextView.setText(R.string.pull_to_refresh_release_label);
			break;
		case REFRESHING:
			headView.setPadding(0, 0, 0, 0);
			arrowImageView.setVisibility(View.GONE);
			progressBar.setVisibility(View.VISIBLE);
			tipsTextView.setText(R.string.pull_to_refresh_refreshing_label);
			break;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (headerEnabled && state != REFRESHING) {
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
						headView.setPadding(0, offset - headHeight, 0, 0);
						setState(offset >= headHeight ? RELEASE : PULL);
						return true;
					} else if (state != DONE) {
						setState(DONE);
					}
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				recording = false;
				if (state == RELEASE) {
					setState(REFRESHING);
					if (refreshListener != null)
						refreshListener.onRefresh();
					// 拉动不算点击
					event.setAction(MotionEvent.ACTION_CANCEL);
				} else if (state == PULL) {
					setState(DONE);
					event.setAction(MotionEvent.ACTION_CANCEL);
				}
				break;
			}
		}
		return super.onTouchEvent(event);
	}
}
