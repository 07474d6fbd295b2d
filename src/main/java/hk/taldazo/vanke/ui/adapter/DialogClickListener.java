/*
 * Dialog button handler bound to one MessageRecord. On a click it reads the chat adapter's
 * callback through the owning ChatClickListener's owner field, along with the bound record.
 */
package hk.taldazo.vanke.ui.adapter;

import android.content.DialogInterface;

import hk.taldazo.vanke.data.model.MessageRecord;

final class DialogClickListener implements DialogInterface.OnClickListener {
	
	final ChatClickListener owner;
	private final MessageRecord bill;

	DialogClickListener(ChatClickListener owner, MessageRecord bill) {
		this.owner = owner;
		this.bill = bill;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		ChatEventListener callback = owner.owner.callback;
		MessageRecord bill = this.bill;
	}
}
