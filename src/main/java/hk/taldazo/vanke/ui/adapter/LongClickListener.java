/*
 * Handles long presses on chat content by reading the view's tag and the adapter's callback. It
 * returns true so the press counts as consumed and no click follows.
 */
package hk.taldazo.vanke.ui.adapter;

import android.view.View;

import hk.taldazo.vanke.R;

final class LongClickListener implements View.OnLongClickListener {
	
	final ChatAdapter panel;

	LongClickListener(ChatAdapter adapter) {
		panel = adapter;
	}

	@Override
	public final boolean onLongClick(View view) {
		view.getTag(R.id.tv_chatcontent);
		ChatEventListener callback = panel.callback;
		return true;
	}
}
