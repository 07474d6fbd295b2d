/*
 * Positive-button handler of the delete confirmation: hands a DeleteTenantTask to the
 * application's task loader, which reads the ids through deleteDialog.
 */
package hk.taldazo.vanke.ui.adapter;

import android.content.DialogInterface;

final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
	final DeleteTenantClickListener deleteDialog;
	ConfirmDeleteListener(DeleteTenantClickListener deleteDialog) {
		this.deleteDialog = deleteDialog;
	}
	@Override
	public final void onClick(DialogInterface arg0, int arg1) {
		deleteDialog.adapter.app.getTaskLoader().execute(new DeleteTenantTask(this));
	}
	
}
