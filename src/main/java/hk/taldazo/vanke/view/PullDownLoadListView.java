package hk.taldazo.vanke.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import hk.taldazo.vanke.R;

/**
 * 下拉加载更早数据的列表（聊天记录）
 * 
 */
public class PullDownLoadListView extends ListView {

	static final int DONE = PullHeader.DONE;
	static final int LOADING = PullHeader.REFRESHING;

	/**
	 * 头部（ql_xlistview_header）
	 */
	private PullHeader pullHeader;

	/**
	 * 底部（ql_xlistview_footer）
	 */
	private View footerView;
	private ProgressBar footerProgressBar;
	private TextView footerHintView;

	int state = DONE;

	private OnActionListener actionListener;

	public PullDownLoadListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = LayoutInflater.from(context);

		pullHeader = new PullHeader(this, inflater.inflate(R.layout.ql_xlistview_header, null),
				R.id.xlistview_header_arrow, R.id.xlistview_header_progressbar,
				R.id.xlistview_header_hint_textview, true, R.string.pdl_xlistview_header_hint_normal,
				R.string.pdl_xlistview_header_hint_normal, R.string.pdl_xlistview_header_hint_ready,
				R.string.ql_xlistview_header_hint_loading);

		footerView = inflater.inflate(R.layout.ql_xlistview_footer, null);
		footerProgressBar = (ProgressBar) footerView.findViewById(R.id.xlistview_footer_progressbar);
		footerHintView = (TextView) footerView.findViewById(R.id.xlistview_footer_hint_textview);
		addFooterView(footerView, null, false);
		resetHeader();
		resetFooter();
	}

	public void setOnActionListener(OnActionListener listener) {
		this.actionListener = listener;
	}

	public View getFooterView() {
		return footerView;
	}

	/**
	 * 头部恢复为收起的初始状态
	 */
	public void resetHeader() {
		setState(DONE);
	}

	/**
	 * 底部恢复为初始状态
	 */
	public void resetFooter() {
		footerProgressBar.setVisibility(View.GONE);
		footerHintView.setVisibility(View.VISIBLE);
		footerHintView.setText(R.string.ql_xlistview_footer_hint_normal);
	}

	/**
	 * 加载结束
	 */
	public void onRefreshComplete() {
		resetHeader();
	}

	private void setState(int state) {
		this.state = state;
		pullHeader.show(state);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (state != LOADING) {
			int next = pullHeader.onTouchEvent(this, event, state);
			if (next != PullHeader.NONE)
				setState(next);
			if (next == LOADING && actionListener != null)
				actionListener.onSyncRefresh();
			if (next == PullHeader.PULL || next == PullHeader.RELEASE)
				return true;
		}
		return super.onTouchEvent(event);
	}
}
