/*
 * Sends a reply for the activity's current repair order on a worker thread, using the order id,
 * the user token and the given id. The outcome goes back through the activity's handler: message 3
 * carries the response and message 5 means the call threw.
 */
package hk.taldazo.vanke.ui;

import android.os.Message;

import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.ResultRespVO;

final class HotlineOrderSubmitter implements Runnable {

	final RepairOrderInfoActivity activity;

	private final String orderId;

	HotlineOrderSubmitter(RepairOrderInfoActivity activity, String orderId) {
		this.activity = activity;
		this.orderId = orderId;
	}

	@Override
	public final void run() {
		try {
			// 提交报修单回复
			ResultRespVO resp = VankeApi.getInstance().setRepairOrderReply(
					activity.repairOrder.getId(), activity.app.getUserToken(), orderId);

			Message msg = activity.handler.obtainMessage();
			// Message 3 is sent even when resp is null. In that case the handler only closes the
			// progress dialog.
			msg.what = 3;
			msg.obj = resp;
			activity.handler.sendMessage(msg);
		} catch (Exception e) {

			// On any exception the handler gets message 5, which closes the dialog and shows the
			// generic failure toast.
			Message msg = activity.handler.obtainMessage();
			msg.what = 5;
			activity.handler.sendMessage(msg);

			e.printStackTrace();
		}
	}
}
