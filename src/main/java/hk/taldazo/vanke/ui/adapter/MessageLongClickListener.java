/*
 * Long-click listener for chat rows that consumes every long press, doing nothing else.
 */
package hk.taldazo.vanke.ui.adapter;

import android.view.View;

final class MessageLongClickListener implements View.OnLongClickListener {
	final MessageAdapter adapter;

	MessageLongClickListener(MessageAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final boolean onLongClick(View v) {
		// True marks the event handled, so no click follows the long press.
		return true;
	}
}
