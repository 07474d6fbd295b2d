/*
 * Posts a store reply for the activity's store and logged-in user, then sends the reply result to
 * the activity's handler as message code 2.
 */
package hk.taldazo.vanke.ui;

import android.os.Message;

import hk.taldazo.vanke.network.vo.store.AddShopReplyRespVO;

final class AddStoreReplyTask implements Runnable {
    final AddStoreReplyActivity activity;
    private final String content;
    private final int replyType;

    AddStoreReplyTask(AddStoreReplyActivity activity, int i, String str) {
        this.activity = activity;
        this.replyType = i;
        this.content = str;
    }

    public final void run() {
        AddShopReplyRespVO addReplyResult = this.activity.networkClient.addShopReply(this.activity.storeId, this.activity.app.getLoginInfo().getUserId(), this.replyType, this.content);
        // Uploads run only for a successful reply with files selected. There is one postReply call
        // per file, in list order, and all of them finish before the message is sent.
        if (this.activity.selectedFiles.size() > 0 && addReplyResult.resultStatus()) {
            for (String file : this.activity.selectedFiles) {
                this.activity.postReply(addReplyResult.getId(), file);
            }
        }
        Message m = new Message();
        m.what = 2;
        m.obj = addReplyResult;
        this.activity.handler.sendMessage(m);
    }
}
