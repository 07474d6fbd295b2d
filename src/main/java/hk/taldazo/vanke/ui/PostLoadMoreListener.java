/*
 * Load-more callback: while page < totalPage it advances page and queues it. At the last page it
 * posts what 2 so PostListHandler still ends the refresh state.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.view.OnRefreshListener2;

final class PostLoadMoreListener implements OnRefreshListener2 {
	PostLoadMoreListener(PostListFragment fragment) {
		this.fragment = fragment;
	}

	final PostListFragment fragment;

	@Override
	public final void onRefresh() {
		if (fragment.page < fragment.totalPage) {
			if (fragment.postType != null) {
				fragment.page++;
				fragment.loadPosts(fragment.postType.getId(), fragment.page);
			}
		} else
			fragment.handler.sendEmptyMessage(2);
	}
}
