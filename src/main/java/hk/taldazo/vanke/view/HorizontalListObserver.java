package hk.taldazo.vanke.view;

import android.database.DataSetObserver;

/**
 * Keeps a HorizontalListView in step with its adapter: a change runs onDataChanged under the
 * list's lock, an invalidation resets the list, and both then redraw and relayout.
 */
final class HorizontalListObserver extends DataSetObserver {
	final HorizontalListView listView;

	HorizontalListObserver(HorizontalListView listView){
		this.listView = listView;
	}

	@Override
	public final void onChanged() {
		synchronized (listView) {
			listView.onDataChanged();
		}
		listView.invalidate();
		listView.requestLayout();
	}

	@Override
	public final void onInvalidated() {
		listView.reset();
		listView.invalidate();
		listView.requestLayout();
	}
}
