/*
 * Scrolls the fragment's list to a fixed position when run; ChatHandler posts it after a refresh
 * finishes.
 */
package hk.taldazo.vanke.ui;

final class ListScrollRunnable implements Runnable {
	private final int position;
    final ChatHandler handler;

	ListScrollRunnable(ChatHandler handler, int position) {
		super();
        this.handler = handler;
		this.position = position;
	}

	@Override
	public final void run() {
		handler.fragment.listView.setSelection(position);
	}

}
