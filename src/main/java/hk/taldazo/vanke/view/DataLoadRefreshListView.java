package hk.taldazo.vanke.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import hk.taldazo.vanke.R;

/**
 * 下拉刷新、点击底部加载更多的列表，没有数据时在底部显示提示
 * 
 */
public class DataLoadRefreshListView extends DropDownListView {

	/**
	 * 底部（drop_down_list_footer）
	 */
	private Button footerButton;
	private ProgressBar footerProgressBar;

	boolean loading;

	/**
	 * 没有数据时的提示
	 */
	private String noDataText;

	private OnRefreshListener2 loadMoreListener;

	public DataLoadRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		View footer = LayoutInflater.from(context).inflate(
				R.layout.drop_down_list_footer, null);
		footerButton = (Button) footer.findViewById(R.id.drop_down_list_footer_button);
		footerProgressBar = (ProgressBar) footer.findViewById(R.id.drop_down_list_footer_progress_bar);
		footerButton.setOnClickListener(new RefreshClickListener(this));
		addFooterView(footer, null, false);
		noDataText = context.getString(R.string.drop_down_list_footer_no_data_text);
	}

	/**
	 * 设置加载更多监听器
	 */
	public void setOnLoadMoreListener(OnRefreshListener2 listener) {
		this.loadMoreListener = listener;
	}

	/**
	 * 加载下一页
	 */
	public void loadMore() {
		if (loading || loadMoreListener == null)
			return;
		loading = true;
		footerProgressBar.setVisibility(View.VISIBLE);
		footerButton.setText(R.string.drop_down_list_footer_loading_text);
		loadMoreListener.onRefresh();
	}

	/**
	 * 结束加载，并按是否还有下一页设置底部
	 * 
	 * @param hasMore
	 *            是否还有下一页
	 */
	public void setHasMore(boolean hasMore) {
		loading = false;
		footerProgressBar.setVisibility(View.GONE);
		footerButton.setEnabled(hasMore);
		footerButton.setText(hasMore ? R.string.drop_down_list_footer_default_text
				: R.string.drop_down_list_footer_no_more_text);
	}

	public void setNoDataText(String text) {
		this.noDataText = text;
	}

	/**
	 * 在底部显示没有数据
	 */
	public void showNoData() {
		loading = false;
		footerProgressBar.setVisibility(View.GONE);
		footerButton.setEnabled(false);
		footerButton.setText(noDataText);
	}
}
