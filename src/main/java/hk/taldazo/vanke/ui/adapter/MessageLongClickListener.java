package hk.taldazo.vanke.ui.adapter;

import android.view.View;

import hk.taldazo.vanke.R;

final class MessageLongClickListener implements View.OnLongClickListener {
	final MessageAdapter adapter;

	MessageLongClickListener(MessageAdapter adapter) {
		this.adapter = adapter;
	}

	/**
	 * Returns true for every long press, so the view consumes it and no click follows.
	 */
	@Override
	public final boolean onLongClick(View v) {
		v.getTag(R.id.tv_chatcontent);
		MessageUpdateListener listener = this.adapter.updateListener;

		return true;
	}
}
