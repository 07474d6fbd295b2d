/*
 * Opens PostInfoActivity for one post when its row is tapped. It puts the PostVO under "postVO"
 * and the owning PostListAdapter's userId under "replyType", then starts the activity from that
 * adapter's context.
 */
package hk.taldazo.vanke.ui.adapter;

import android.content.Intent;
import android.view.View;

import hk.taldazo.vanke.network.vo.PostVO;
import hk.taldazo.vanke.ui.PostInfoActivity;

final class PostClickListener implements View.OnClickListener {
    final PostListAdapter adapter;
    private final PostVO post;

    PostClickListener(PostListAdapter adapter, PostVO post) {
        super();
        this.adapter = adapter;
        this.post = post;
    }

    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.context,PostInfoActivity.class);
        intent.putExtra("postVO", this.post);
        intent.putExtra("replyType", adapter.userId);
        this.adapter.context.startActivity(intent);
    }
}
