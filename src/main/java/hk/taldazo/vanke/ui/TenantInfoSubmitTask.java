/*
 * Sends the lease-extension request on a background thread with the user token, house id, the
 * tenant's user id, the entered text and the selected delay. A returned result, even null, is
 * posted as message 1, and any exception posts message 2, so the handler can close its dialog
 * either way.
 */
package hk.taldazo.vanke.ui;

import android.os.Message;

import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.ResultRespVO;

final class TenantInfoSubmitTask implements Runnable {
	final TenantInfoActivity activity;
	private final String content;

	TenantInfoSubmitTask(
			TenantInfoActivity activity, String editContent) {
		this.activity = activity;
		content = editContent;
	}

	@Override
	public final void run() {
		try {
			ResultRespVO result = VankeApi
					.getInstance().delayHouseTenant(
							activity.app.getUserToken(),
							activity.houseId,
							activity.tenantInfo.getUserId(),
							content,
							activity.selectedDelay);
			Message message = activity.handler
					.obtainMessage();
			message.what = 1;
			message.obj = result;
			activity.handler.sendMessage(message);
		} catch (Exception e) {
			Message message = activity.handler
					.obtainMessage();
			message.what = 2;
			activity.handler.sendMessage(message);
			e.printStackTrace();
		}
	}
}
