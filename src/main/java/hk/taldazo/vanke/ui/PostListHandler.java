/*
 * Applies LoadPostsTask results: what 1 with arg1 equal to 1 replaces the list, and any other page
 * appends to it. Every message, failures (what 2) included, ends the list's refresh state and
 * recomputes whether more pages exist from page < totalPage.
 */
package hk.taldazo.vanke.ui;

import android.os.Handler;
import android.os.Message;

import hk.taldazo.vanke.network.vo.PostVO;

import java.util.List;

final class PostListHandler extends Handler {
	PostListHandler(PostListFragment fragment) {
		this.fragment = fragment;
	}

	final PostListFragment fragment;

	@SuppressWarnings("unchecked")
	@Override
	public final void handleMessage(final Message msg) {
		if (msg.what == 1 && msg.obj != null) {
			final List<PostVO> tmpList = (List<PostVO>) msg.obj;
			if (msg.arg1 == 1) {
				fragment.postList.clear();
				fragment.postList = tmpList;
			} else
				fragment.postList.addAll(tmpList);
			// set postList to adapter, then update UI
			if (fragment.postListAdapter != null)
				fragment.postListAdapter.setPosts(fragment.postList);
			
		}
		fragment.postListView.finishRefresh();
		fragment.postListView.setHasMore(fragment.page < fragment.totalPage);
	}
}
