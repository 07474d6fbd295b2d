/*
 * Requests a new layout pass of the held HorizontalListView each time it runs.
 */
package hk.taldazo.vanke.view;

final class RelayoutRunnable implements Runnable {
	final HorizontalListView listView;

	RelayoutRunnable(HorizontalListView listView) {
		this.listView = listView;
	}

	@Override
	public final void run() {
		listView.requestLayout();
	}
}
