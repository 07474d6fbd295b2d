/*
 * Sends the add-tenant request on a background thread and reports back through the activity's
 * handler. It uses the user token, house id, selected role and lease months read from the
 * activity, plus the name and contact captured at construction.
 */
package hk.taldazo.vanke.ui;

import android.os.Message;

import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.ResultRespVO;

final class AddTenantSubmitTask implements Runnable {
	private final String name;
	final AddTenantActivity activity;
	private final String contact;

	AddTenantSubmitTask(AddTenantActivity activity,
			String nameText, String contactText) {
		this.activity = activity;
		name = nameText;
		contact = contactText;
	}

	@Override
	public final void run() {
		try {
			// A returned result, even null, is posted as message 1; any exception posts message 2
			// instead, so the handler gets a message either way and can close its dialog.
			ResultRespVO result = VankeApi.getInstance().addHouseTenant(
					activity.app.getUserToken(), activity.houseId, name, contact, activity.selectedRole,
					activity.leaseMonths);
			Message message = activity.handler.obtainMessage();
			message.what = 1;
			message.obj = result;
			activity.handler.sendMessage(message);
		} catch (Exception e) {
			Message message = activity.handler.obtainMessage();
			message.what = 2;
			activity.handler.sendMessage(message);
			e.printStackTrace();
		}
	}
}
