/*
 * Submits the chosen cancellation reason for the activity's order on a worker thread. It uses the
 * "CANCELL" type, the selected reason id and the given text, and reports the result to the
 * activity's handler.
 */
package hk.taldazo.vanke.ui;

import android.os.Message;

import hk.taldazo.vanke.network.vo.repair.UpdateRepairOrderReasonRespVO;

final class RepairReasonUpdater implements Runnable {

	final RepairCancelActivity activity;

	private final String reason;

	RepairReasonUpdater(RepairCancelActivity activity, String reason) {
		this.activity = activity;
		this.reason = reason;
	}

	@Override
	public final void run() {
		try {
			// 更新报修单取消理由
			UpdateRepairOrderReasonRespVO resp = activity.networkClient
					.updateRepairOrderReason("CANCELL",
							activity.orderId, activity.selectedReasonId, reason);

			Message msg = activity.handler.obtainMessage();
			// Message 2 carries the response, which may be null. For null, RepairCancelHandler
			// shows the generic failure toast.
			msg.what = 2;
			msg.obj = resp;
			activity.handler.sendMessage(msg);

		} catch (Exception e) {

			Message msg = activity.handler.obtainMessage();
			// Message 3 reports the exception, and the handler closes the submit dialog.
			msg.what = 3;
			activity.handler.sendMessage(msg);

			e.printStackTrace();
		}
	}
}
