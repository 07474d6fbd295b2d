/*
 * Handles the cancellation-reason workflow on the main thread for RepairCancelActivity. Message 1
 * brings fetched reasons, which are cached, appended to the activity's list and pushed to the
 * spinner adapter. Message 2 brings the result of submitting a reason; on success it updates the
 * passed-in repair order, returns the response to the caller and finishes. Message 3 means either
 * background call threw. RepairReasonsFetcher sends messages 1 and 3, and RepairReasonUpdater
 * sends 2 and 3.
 */
package hk.taldazo.vanke.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.repair.ReasonStatusVO;
import hk.taldazo.vanke.network.vo.repair.RepairOrderReasonsRespVO;
import hk.taldazo.vanke.network.vo.repair.UpdateRepairOrderReasonRespVO;
import hk.taldazo.vanke.ui.adapter.ReasonSpinnerAdapter;
import hk.taldazo.vanke.util.VankeFileCache;

final class RepairCancelHandler extends Handler {

	final RepairCancelActivity activity;

	RepairCancelHandler(RepairCancelActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		// 取消理由拉取成功
		if (msg.what == 1) {
			RepairOrderReasonsRespVO resp = (RepairOrderReasonsRespVO) msg.obj;
			if (resp != null) {
				if (resp.resultStatus()) {
					if (resp.getReasons() != null
							&& resp.getReasons().size() > 0) {
						// Only successful, non-empty lists are cached under the "CANCELL" type.
						// Reasons are appended, so a second fetch adds the same entries again.
						VankeFileCache
								.saveRepairReasons(resp, "CANCELL");
						activity.reasons.addAll(resp.getReasons());
					}
				} else {
					activity.app.showToast(resp.getText());
				}
			} else {
				activity.app.showToast(R.string.msg_request_defeated);
			}

			// The adapter is only created or updated when the list holds more than one reason.
			// With zero or one entry it is left as it was.
			if (activity.reasons != null && activity.reasons.size() > 1) {
				if (activity.reasonAdapter == null) {
					activity.reasonAdapter = new ReasonSpinnerAdapter(
							activity, activity.reasons);
				}
				activity.reasonAdapter.setReasons(activity.reasons);
			}
		}
		// 取消理由提交成功
		else if (msg.what == 2) {
			// The submit dialog is closed before the response is checked, so it also goes away on
			// failure.
			if (activity.submitDialog.isShowing()) {
				activity.submitDialog.cancel();
			}
			UpdateRepairOrderReasonRespVO resp = (UpdateRepairOrderReasonRespVO) msg.obj;
			// 数据请求成功
			if (resp != null) {
				if (resp.resultStatus()) {

					activity.app.showToast(resp.getText());
					activity.app.setRefreshEnabled(true);

					// 创建Intent以返回并显示结果
					Intent data = new Intent();

					// 生成并改变之前传递过来的RepairOrderVO对象的状态
					activity.repairOrder.setStatus(resp.getStatus());
					// The order's status and update time are taken from the server response, not
					// from the device.
					activity.repairOrder.setUpdate_time(resp.getUpdate_time());

					// Only the type, the two descriptions and the last update time are copied from
					// the server's reason into the new ReasonStatusVO.
					ReasonStatusVO reason = new ReasonStatusVO();
					reason.setType(resp.getRepairOrderReason().getType());
					reason.setReason_status_desc(resp
							.getRepairOrderReason()
							.getReason_status_desc());
					reason.setReason_desc(resp.getRepairOrderReason()
									.getReason_desc());
					reason.setLast_update_time(resp
									.getRepairOrderReason()
									.getLast_update_time());

					activity.repairOrder.setRepairOrderReason(reason);

					// The caller receives the whole response under "repairOrderReason", not the
					// updated order object.
					data.putExtra("repairOrderReason", resp);
					activity.setResult(Activity.RESULT_OK, data); // 设置返回结果并携带状态变更数据
					activity.finish();
				} else {
					activity.app.showToast(resp.getText());
				}
			}
			// 数据请求失败，显示错误提示信息
			else {
				activity.app.showToast(R.string.msg_request_defeated);
			}

		} else if (msg.what == 3) {
			if (activity.submitDialog.isShowing()) {
				activity.submitDialog.cancel();
			}
			// Message 3 closes the submit dialog and shows the generic failure even when the
			// failure came from the reason fetch.
			activity.app.showToast(R.string.msg_request_defeated);
		}
	}
}
