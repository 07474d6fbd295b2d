/*
 * Fetches the "CANCELL" reason list on a worker thread. The response, which may be null, goes to
 * the activity's handler as message 1, or message 3 is sent if the call throws.
 */
package hk.taldazo.vanke.ui;

import android.os.Message;

import hk.taldazo.vanke.network.vo.repair.RepairOrderReasonsRespVO;

final class RepairReasonsFetcher implements Runnable {

	final RepairCancelActivity activity;

	RepairReasonsFetcher(RepairCancelActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		try {
			// 取消理由数据拉取
			RepairOrderReasonsRespVO resp = activity.networkClient
					.getRepairOrderReasons("CANCELL");

			Message msg = activity.handler.obtainMessage();
			msg.what = 1;
			msg.obj = resp;
			activity.handler.sendMessage(msg);

		} catch (Exception e) {

			Message msg = activity.handler.obtainMessage();
			// This shares message 3 with RepairReasonUpdater, so a failed fetch also runs the
			// handler's submit-dialog cleanup.
			msg.what = 3;
			activity.handler.sendMessage(msg);

			e.printStackTrace();
		}
	}
}
