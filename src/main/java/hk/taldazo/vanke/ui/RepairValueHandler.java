/*
 * Handles the result of submitting a repair rating for RepairValueActivity. A message whose code
 * equals RepairValueActivity.requestCode carries the server response. On success it builds a local
 * comment from the level, label and content, marks the order COMPLETED with the current time, and
 * returns the order to the caller before finishing. Message 2 means the submission threw.
 */
package hk.taldazo.vanke.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.ResultRespVO;
import hk.taldazo.vanke.network.vo.repair.CommentVO;

final class RepairValueHandler extends Handler {

	final RepairValueActivity activity;

	RepairValueHandler(RepairValueActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == RepairValueActivity.requestCode) {
			// The progress dialog is closed before the response is checked, so it goes away on
			// failure too.
			if (activity.progressDialog.isShowing()) {
				activity.progressDialog.cancel();
			}
			ResultRespVO resp = (ResultRespVO) msg.obj;
			// 数据请求成功
			if (resp != null) {
				if (resp.resultStatus()) {

					activity.app
							.showToast(activity
									.getString(R.string.tv_submit_repair_value_warm_text));
					activity.app.setRefreshEnabled(true);

					// 创建Intent以返回并显示结果
					Intent data = new Intent();

					// 生成并改变之前传递过来的RepairOrderVO对象的状态
					CommentVO comment = new CommentVO();
					comment.setComment_level(activity.level);
					// The comment text is rebuilt the same way RepairValueSubmitter sent it: the
					// label, then "。 ", then the content.
					comment.setComment(activity.levelText.getText().toString()
							+ "。 " + activity.content);
					// Creation and update times come from the device clock in milliseconds, not
					// from the server.
					comment.setCreatetime(System.currentTimeMillis());
					activity.repairOrder.setComment(comment);
					activity.repairOrder.setUpdate_time(System
							.currentTimeMillis()); //更新报修单的状态及修改时间
					activity.repairOrder.setStatus("COMPLETED");

					// The changed order is returned under "repairValueOrder" with RESULT_OK.
					data.putExtra("repairValueOrder", activity.repairOrder);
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

		} else if (msg.what == 2) {
			// A thrown submission only closes the dialog and shows the generic failure. The
			// activity stays open.
			if (activity.progressDialog.isShowing()) {
				activity.progressDialog.cancel();
			}
			activity.app.showToast(R.string.msg_request_defeated);
		}
	}
}
