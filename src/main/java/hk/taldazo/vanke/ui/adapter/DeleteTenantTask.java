/*
 * Sends the delete request and reports the outcome to the adapter's HouseDeleteHandler: what 1
 * carries the response, and what 2 signals any exception.
 */
package hk.taldazo.vanke.ui.adapter;

import android.os.Message;

import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.ResultRespVO;

final class DeleteTenantTask implements Runnable {
	final ConfirmDeleteListener confirmListener;
	DeleteTenantTask(ConfirmDeleteListener confirmListener) {
		this.confirmListener = confirmListener;
	}
	@Override
	public final void run() {
		try {
			ResultRespVO resp = VankeApi.getInstance().delHouseTenant(this.confirmListener.deleteDialog.currentUserId, this.confirmListener.deleteDialog.houseId, this.confirmListener.deleteDialog.targetUserId);
			// Attaches houseId and targetUserId, in that order, so the handler can find which
			// entry to drop. A null response throws here and is reported as what 2.
			resp.setObj(this.confirmListener.deleteDialog.houseId, this.confirmListener.deleteDialog.targetUserId);
			Message message = this.confirmListener.deleteDialog.adapter.handler.obtainMessage();
			message.what = 1;
			message.obj = resp;
			this.confirmListener.deleteDialog.adapter.handler.sendMessage(message);
		} catch (Exception e) {
			Message message = this.confirmListener.deleteDialog.adapter.handler.obtainMessage();
			message.what = 2;
			this.confirmListener.deleteDialog.adapter.handler.sendMessage(message);
			e.printStackTrace();
		}
	}
	
}
