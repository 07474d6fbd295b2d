/*
 * Positive-button handler of the resend dialog. It passes its failed message to the
 * MessageUpdateListener given to the adapter, reached through the click listener.
 */
package hk.taldazo.vanke.ui.adapter;

import android.content.DialogInterface;

import hk.taldazo.vanke.data.model.Message2;

final class ResendClickListener implements DialogInterface.OnClickListener {
	final MessageClickListener clickListener;
	private final Message2 message;

	ResendClickListener(MessageClickListener clickListener, Message2 message) {
		this.clickListener = clickListener;
		this.message = message;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.clickListener.adapter.updateListener.onMessageUpdate(this.message);
	}
}
