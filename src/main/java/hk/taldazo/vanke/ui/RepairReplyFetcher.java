/*
 * Loads one page of replies for the given id in the background. It posts the outcome to
 * RepairOrderInfoActivity's handler after a two-second delay: message 1 with the replies and page
 * number when the page has entries, otherwise message 2.
 */
package hk.taldazo.vanke.ui;

import android.os.Message;

import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.repair.GetRepairOrderReplyRespVO;

final class RepairReplyFetcher implements Runnable {

	final RepairOrderInfoActivity activity;

	private final String userId;

	private final int page;

	RepairReplyFetcher(RepairOrderInfoActivity activity, String userId, int page) {
		this.activity = activity;
		this.userId = userId;
		this.page = page;
	}

	@Override
	public final void run() {
		try {
			// 获取对应报修单所有的回复记录（第-pageNumber-页）
			String type = "User";
			GetRepairOrderReplyRespVO resp = VankeApi.getInstance()
					.getRepairOrderReply(type, this.userId, page);
			if (resp != null && resp.resultStatus()) {
				if (resp.getRepairOrderReply() != null
						&& resp.getRepairOrderReply().size() > 0) {
					// pageCount is written here on the worker thread before the message is posted.
					// The load-more listener reads it on the main thread.
					activity.pageCount = resp.getTotalPage();
					Message msg = activity.handler.obtainMessage();
					msg.obj = resp.getRepairOrderReply();
					msg.arg1 = this.page;
					msg.what = 1;
					// Every outcome is delayed by 2000 ms before the handler sees it.
					activity.handler.sendMessageDelayed(msg, 2000);
				} else {
					activity.handler.sendEmptyMessageDelayed(2, 2000);
				}
			} else {
				// Failed responses, empty pages and exceptions all post message 2, so the handler
				// ends the refresh in every case. An empty page leaves pageCount unchanged.
				activity.handler.sendEmptyMessageDelayed(2, 2000);
			}
		} catch (Exception e) {

			// 确保在界面结束刷新
			activity.handler.sendEmptyMessageDelayed(2, 2000);

			e.printStackTrace();
		}
	}
}
