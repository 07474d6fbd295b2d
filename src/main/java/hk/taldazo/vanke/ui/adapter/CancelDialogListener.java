/*
 * Negative-button handler for the delete-tenant confirmation dialog; it only closes the dialog, so
 * no request is sent.
 */
package hk.taldazo.vanke.ui.adapter;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
	final DeleteTenantClickListener deleteDialog;
	CancelDialogListener(DeleteTenantClickListener deleteDialog) {
		this.deleteDialog = deleteDialog;
	}
	@Override
	public final void onClick(DialogInterface dialog, int arg1) {
		dialog.dismiss();
	}
	
}
