/*
 * Forwards every click on the view it is attached to to the owning DropDownListView's handleClick,
 * whichever view was clicked.
 */
package hk.taldazo.vanke.view;

import android.view.View;

/**
 * 事件监听器
 * 
 */
final class DropDownClickListener implements View.OnClickListener {

	final DropDownListView listView;

	DropDownClickListener(DropDownListView listView) {
		this.listView = listView;
	}

	@Override
	public final void onClick(View v) {
		listView.handleClick();
	}
}
