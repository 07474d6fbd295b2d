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

import hk.taldazo.vanke.R;

/**
 * 下拉加载更早数据的列表（聊天记录）
 * 
 */
public class PullDownLoadListView extends ListView {

	/**
	 * 手指移动距离与头部下移距离之比
	 */
	private static final int RATIO = 2;

	static final int DONE = 0;
	static final int PULL = 1;
	static final int RELEASE = 2;
	static final int LOADING = 3;

	/**
	 * 头部（ql_xlistview_header）
	 */
	private View headerView;
	private ImageView arrowView;
	private ProgressBar headerProgressBar;
	private TextView hintView;
	private int headerHeight;

	/**
	 * 底部（ql_xlistview_footer）
	 */
	private View footerView;
	private ProgressBar footerProgressBar;
	private TextView footerHintView;

	int state = DONE;
	private boolean recording;
	private float startY;

	private OnActionListener actionListener;

	public PullDownLoadListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = LayoutInflater.from(context);

		headerView = inflater.inflate(R.layout.ql_xlistview_header, null);
		arrowView = (ImageView) headerView.findViewById(R.id.xlistview_header_arrow);
		headerProgressBar = (ProgressBar) headerView.findViewById(R.id.xlistview_header_progressbar);
		hintView = (TextView) headerView.findViewById(R.id.xlistview_header_hint_textview);
		headerView.measure(0, 0);
		headerHeight = headerView.getMeasuredHeight();
		addHeaderView(headerView, null, false);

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
		state = DONE;
		headerView.setPadding(0, -headerHeight, 0, 0);
		arrowView.setVisibility(View.VISIBLE);
		arrowView.setRotation(0);
		headerProgressBar.setVisibility(View.GONE);
		hintView.setText(R.string.pdl_xlistview_header_hint_normal);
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

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (state != LOADING) {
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
						if (offset >= headerHeight) {
							state = RELEASE;
							arrowView.setRotation(180);
							hintView.setText(R.string.pdl_xlistview_header_hint_ready);
						} else {
							state = PULL;
							arrowView.setRotation(0);
							hintView.setText(R.string.pdl_xlistview_header_hint_normal);
						}
						return true;
					} else if (state != DONE) {
						resetHeader();
					}
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				recording = false;
				if (state == RELEASE) {
					state = LOADING;
					headerView.setPadding(0, 0, 0, 0);
					arrowView.setVisibility(View.GONE);
					headerProgressBar.setVisibility(View.VISIBLE);
					hintView.setText(R.string.ql_xlistview_header_hint_loading);
					if (actionListener != null)
						actionListener.onSyncRefresh();
					// 拉动不算点击
					event.setAction(MotionEvent.ACTION_CANCEL);
				} else if (state == PULL) {
					resetHeader();
					event.setAction(MotionEvent.ACTION_CANCEL);
				}
				break;
			}
		}
		return super.onTouchEvent(event);
	}
}
