/*
 * Forwards every click on its view to the owning DataLoadRefreshListView's loadMore, whichever
 * view was clicked.
 */
package hk.taldazo.vanke.view;

import android.view.View;

/**
 * 事件监听器
 * 
 */
final class RefreshClickListener implements View.OnClickListener {

	final DataLoadRefreshListView listView;

	RefreshClickListener(DataLoadRefreshListView listView) {
		this.listView = listView;
	}

	@Override
	public final void onClick(View v) {
		listView.loadMore();
	}
}
