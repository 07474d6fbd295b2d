/*
 * Creates a post with the title, type and body under the user's token and community. It then sends
 * the result to the activity's handler as message code 2, which PlusPostHandler reads.
 */
package hk.taldazo.vanke.ui;

import android.os.Message;

import hk.taldazo.vanke.network.vo.community.AddPostRespVO;

final class PlusPostSubmitTask implements Runnable {
    final PlusPostActivity activity;
    private final String body;
    private final int postType;
    private final String title;

    PlusPostSubmitTask(PlusPostActivity activity, String title, int postType, String body) {
        this.activity = activity;
        this.title = title;
        this.postType = postType;
        this.body = body;
    }

    public final void run() {
        AddPostRespVO addPostResult = this.activity.networkClient.addPost(this.title, this.postType, this.body, this.activity.app.getUserToken(), this.activity.app.getCommunityId());
        // publishPost is called once, with the new post id and the same fields, only when the post
        // succeeded and files were selected. It finishes before the message is sent.
        if (this.activity.selectedFiles.size() > 0 && addPostResult.resultStatus()) {
            this.activity.publishPost(addPostResult.getPostid(), this.postType, this.title, this.body);
        }
        Message m = new Message();
        m.what = 2;
        m.obj = addPostResult;
        this.activity.handler.sendMessage(m);
    }
}
