/*
 * Applies results for the post detail screen on the handler's thread. Code 3 is the outcome of
 * sending a reply, code 1 is a page of replies, and code 2 only refreshes the reply view.
 */
package hk.taldazo.vanke.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import hk.taldazo.vanke.network.vo.ResultRespVO;
import hk.taldazo.vanke.util.DateUtil;

import java.util.List;

final class PostInfoHandler extends Handler {
    final PostInfoActivity activity;

    PostInfoHandler(PostInfoActivity postInfoActivity) {
        this.activity = postInfoActivity;
    }

    public final void handleMessage(Message message) {
        ResultRespVO repliesResult;
        if (message.what == 3) {
            this.activity.progressDialog.cancel();
            repliesResult = (ResultRespVO) message.obj;
            this.activity.app.showToast(repliesResult.getText());
            // After a successful reply, the input is cleared and hidden. Replies then reload from
            // page 1 so the new reply shows in a fresh first page.
            if (repliesResult.resultStatus()) {
                this.activity.replyEdit.setText("");
                this.activity.replyEditLayout.setAnimation(this.activity.slideOutAnimation);
                this.activity.expression.setVisibility(View.GONE);
                this.activity.replyEditLayout.setVisibility(View.GONE);
                this.activity.page = 1;
                this.activity.loadReplies(this.activity.postVO.getId(), this.activity.page, this.activity.app.getUserToken(), this.activity.replyType);
                DateUtil.hideKeyboard(this.activity);
            }
        } else if (message.what == 1) {
            // A null page leaves both the list and the view unchanged.
            if (message.obj != null) {
                List temp = (List) message.obj;
                // arg1 equal to 1 is treated as the first page and replaces the list; any other
                // value appends. For example, a page of 10 after a first page of 10 gives 20
                // replies.
                if (message.arg1 == 1) {
                    this.activity.replies.clear();
                    this.activity.replies = temp;
                } else {
                    this.activity.replies.addAll(temp);
                }
                // The adapter may not exist yet; refreshReplies runs either way.
                if (this.activity.replyAdapter != null) {
                    this.activity.replyAdapter.setReplies(this.activity.replies);
                }
                this.activity.refreshReplies();
            }
        } else if (message.what == 2) {
            this.activity.refreshReplies();
        }
    }
}
