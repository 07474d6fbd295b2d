package hk.taldazo.vanke.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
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

	static final int DONE = PullHeader.DONE;
	static final int REFRESHING = PullHeader.REFRESHING;

	/**
	 * 头部（ql_xlistview_header）
	 */
	private PullHeader pullHeader;
	private TextView timeView;

	/**
	 * 底部（ql_xlistview_footer）
	 */
	private View footerContent;
	private ProgressBar footerProgressBar;
	private TextView footerHintView;

	int state = DONE;
	boolean loading;

	private OnRefreshListener refreshListener;
	private OnLoadMoreListener loadMoreListener;

	public PullToRefreshExpandListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = LayoutInflater.from(context);

		View headerView = inflater.inflate(R.layout.ql_xlistview_header, null);
		timeView = (TextView) headerView.findViewById(R.id.xlistview_header_time);
		pullHeader = new PullHeader(this, headerView, R.id.xlistview_header_arrow,
				R.id.xlistview_header_progressbar, R.id.xlistview_header_hint_textview, true,
				R.string.ql_xlistview_header_hint_normal, R.string.ql_xlistview_header_hint_normal,
				R.string.ql_xlistview_header_hint_ready, R.string.ql_xlistview_header_hint_loading);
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
