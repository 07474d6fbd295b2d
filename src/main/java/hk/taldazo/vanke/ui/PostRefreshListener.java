/*
 * Refresh callback: resets page to 1 and refetches it, which makes PostListHandler replace the
 * list instead of appending.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.view.OnLoadListener;

final class PostRefreshListener implements OnLoadListener {
	PostRefreshListener(PostListFragment fragment) {
		this.fragment = fragment;
	}

	final PostListFragment fragment;

	@Override
	public final void onLoad() {
		fragment.page = 1;
		if (fragment.postType != null)
			fragment.loadPosts(fragment.postType.getId(), fragment.page);
	}
}
