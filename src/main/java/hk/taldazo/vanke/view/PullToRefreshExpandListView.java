package hk.taldazo.vanke.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import hk.taldazo.vanke.R;

/**
 * 下拉刷新、点击底部加载更多的可展开列表
 * 
 */
public class PullToRefreshExpandListView extends ExpandableListView implements View.OnClickListener {

	/**
	 * 手指移动距离与头部下移距离之比
	 */
	private static final int RATIO = 2;

	static final int DONE = 0;
	static final int PULL = 1;
	static final int RELEASE = 2;
	static final int REFRESHING = 3;

	/**
	 * 头部（ql_xlistview_header）
	 */
	private View headerView;
	private ImageView arrowView;
	private ProgressBar headerProgressBar;
	private TextView hintView;
	private TextView timeView;
	private int headerHeight;

	/**
	 * 底部（ql_xlistview_footer）
	 */
	private View footerContent;
	private ProgressBar footerProgressBar;
	private TextView footerHintView;

	int state = DONE;
	boolean loading;
	private boolean recording;
	private float startY;

	private OnRefreshListener refreshListener;
	private OnLoadMoreListener loadMoreListener;

	public PullToRefreshExpandListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = LayoutInflater.from(context);

		headerView = inflater.inflate(R.layout.ql_xlistview_header, null);
		arrowView = (ImageView) headerView.findViewById(R.id.xlistview_header_arrow);
		headerProgressBar = (ProgressBar) headerView.findViewById(R.id.xlistview_header_progressbar);
		hintView = (TextView) headerView.findViewById(R.id.xlistview_header_hint_textview);
		timeView = (TextView) headerView.findViewById(R.id.xlistview_header_time);
		headerView.measure(0, 0);
		headerHeight = headerView.getMeasuredHeight();
		addHeaderView(headerView, null, false);
		setState(DONE);

		View footerView = inflater.inflate(R.layout.ql_xlistview_footer, null);
		footerContent = footerView.findViewById(R.id.xlistview_footer_content);
		footerProgressBar = (ProgressBar) footerView.findViewById(R.id.xlistview_footer_progressbar);
		footerHintView = (TextView) footerView.findViewById(R.id.xlistview_footer_hint_textview);
		footerContent.setOnClickListener(this);
		addFooterView(footerView, null, false);
	}

	public void setOnPullRefreshListener(OnRefreshListener listener) {
		this.refreshListener = listener;
	}

	public void setOnLoadMoreListener(OnLoadMoreListener listener) {
		this.loadMoreListener = listener;
	}

	/**
	 * 刷新结束，收起头部并记下更新时间
	 */
	public void onRefreshComplete() {
		setState(DONE);
		timeView.setText(getContext().getString(R.string.ql_xlistview_header_last_time)
				+ new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
	}

	/**
	 * 按已加载的条数和页码设置底部，并结束加载状态。没有下一页时隐藏底部。
	 * 
	 * @param count
	 *            已加载的条数
	 * @param page
	 *            当前页
	 * @param pageCount
	 *            总页数
	 */
	public void setPaging(int count, int page, int pageCount) {
		loading = false;
		footerProgressBar.setVisibility(View.GONE);
		footerHintView.setVisibility(View.VISIBLE);
		footerHintView.setText(R.string.ql_xlistview_footer_hint_normal);
		footerContent.setVisibility(count == 0 || page >= pageCount ? View.GONE : View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		if (loading || loadMoreListener == null)
			return;
		loading = true;
		footerProgressBar.setVisibility(View.VISIBLE);
		footerHintView.setVisibility(View.GONE);
		loadMoreListener.onLoadMore();
	}

	private void setState(int state) {
		this.state = state;
		switch (state) {
		case DONE:
			headerView.setPadding(0, -headerHeight, 0, 0);
			arrowView.setVisibility(View.VISIBLE);
			arrowView.setRotation(0);
			headerProgressBar.setVisibility(View.GONE);
			hintView.setText(R.string.ql_xlistview_header_hint_normal);
			break;
		case PULL:
			arrowView.setRotation(0);
			hintView.setText(R.string.ql_xlistview_header_hint_normal);
			break;
		case RELEASE:
			arrowView.setRotation(180);
			hintView.setText(R.string.ql_xlistview_header_hint_ready);
			break;
		case REFRESHING:
			headerView.setPadding(0, 0, 0, 0);
			arrowView.setVisibility(View.GONE);
			headerProgressBar.setVisibility(View.VISIBLE);
			hintView.setText(R.string.ql_xlistview_header_hint_loading);
			break;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (state != REFRESHING) {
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
						headerView.setPadding(0, offset - headerHeight, 0, 0);
						setState(offset >= headerHeight ? RELEASE : PULL);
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
