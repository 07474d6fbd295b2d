/*
 * Opens the profile screen of a post's author, passing the author's user id as the "account"
 * extra; the post is fixed when the row is bound.
 */
package hk.taldazo.vanke.ui.adapter;

import android.content.Intent;
import android.view.View;

import hk.taldazo.vanke.network.vo.PostVO;
import hk.taldazo.vanke.ui.OthersInfoActivity;

final class PostAuthorClickListener implements View.OnClickListener {
	final PostListAdapter adapter;
	PostAuthorClickListener(PostListAdapter adapter, PostVO post) {
		this.adapter = adapter;
		this.post = post;
	}
	private final PostVO post;
	@Override
	public final void onClick(View v) {
		// 打开联系人信息
		Intent intent = new Intent(this.adapter.context, OthersInfoActivity.class);
		intent.putExtra("account", this.post.getUserId());
		this.adapter.context.startActivity(intent);
	}
}
