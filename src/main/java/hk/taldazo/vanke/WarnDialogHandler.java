/*
 * On message 0, starts WarnDialogActivity from the service; any other code is ignored.
 */
package hk.taldazo.vanke;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import hk.taldazo.vanke.ui.WarnDialogActivity;

final class WarnDialogHandler extends Handler {

	final MessageService service;
	WarnDialogHandler(MessageService service){
		this.service = service;
	}
	public final void handleMessage(Message msg) {
		if (msg.what == 0) {
			Intent intent = new Intent(service, WarnDialogActivity.class);
			// NEW_TASK is required because the start comes from a service context, not from an
			// activity.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			service.startActivity(intent);
		}
	}
}
