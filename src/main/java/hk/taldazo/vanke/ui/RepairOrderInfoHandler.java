/*
 * Applies background results to RepairOrderInfoActivity on the main thread. Message 3 is the
 * result of submitting a reply and message 5 a submission that threw. Message 1 carries a page of
 * replies with its page number in arg1, message 2 a request that produced no replies, and message
 * 4 a newly stored hotline. Both 1 and 2 end with refreshReplyList, so the list's refresh state is
 * closed either way.
 */
package hk.taldazo.vanke.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.ResultRespVO;
import hk.taldazo.vanke.util.DateUtil;

import java.util.List;

final class RepairOrderInfoHandler extends Handler {

	final RepairOrderInfoActivity activity;

	RepairOrderInfoHandler(RepairOrderInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {

		// 回复提交结果
		if (msg.what == 3) {
			if (activity.progressDialog.isShowing()) {
				activity.progressDialog.cancel();
			}

			ResultRespVO resp = (ResultRespVO) msg.obj;
			if (resp != null) {
				// The server's text is shown whether the submission succeeded or not.
				activity.app.showToast(resp.getText());
				// 如果提交成功则刷新报修单并隐藏回复控件
				if (resp.resultStatus()) {
					// 清空输入框
					activity.contentEdit.setText("");
					// 隐藏回复编辑控件
					activity.replyLayout
							.setAnimation(activity.slideOutAnimation);
					// On success the input is cleared, the reply editor and expression panel are
					// hidden, replies reload from page 1 and the keyboard is hidden.
					activity.expressionPanel.setVisibility(View.GONE);
					activity.replyLayout.setVisibility(View.GONE);
					// The user status block is shown again only when userStatusVisible is set.
					if (activity.userStatusVisible) {
						activity.userStatusLayout.setVisibility(View.VISIBLE);
					}

					// 重新加载回复信息
					activity.loadReplies(activity.repairOrder.getId(), 1);
					DateUtil.hideKeyboard(activity);
				}
			}
		}
		// 更新回复列表
		else if (msg.what == 1) {
			if (msg.obj != null) {
				List _replies = (List) msg.obj;
				// 是第一页信息
				if (msg.arg1 == 1) {
					// Page 1 replaces the list object. Later pages are appended to the current
					// list.
					activity.replies.clear();
					activity.replies = _replies;
				} else {
					activity.replies.addAll(_replies);
				}

				if (activity.replyAdapter != null) {
					activity.replyAdapter.setReplies(activity.replies);
				}
				activity.refreshReplyList();
			}
		}
		// 刷新回复列表
		else if (msg.what == 2) {
			activity.refreshReplyList();
		} else if (msg.what == 4) {
			// Reads the hotline that HotlineFetcher just stored, or an empty string if none is
			// stored.
			activity.hotlineText.setText(activity.app.preferences.getHotline(""));
		} else if (msg.what == 5) {
			if (activity.progressDialog.isShowing()) {
				activity.progressDialog.cancel();
			}
			activity.app.showToast(R.string.msg_request_defeated);
		}
	}
}
