/*
 * Fetches one page of posts for PostListFragment and hands the result to fragment.handler. With a
 * non-empty searchKey it calls queryMyNoteList for the user's own notes; otherwise it calls
 * queryPostList for the post type. Every outcome is posted after 1000 ms: what 1 with the list and
 * arg1 set to the page on success, and what 2 on a null response, a failed status or any
 * exception.
 */
package hk.taldazo.vanke.ui;

import android.os.Message;

import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.community.QueryPostListRespVO;
import hk.taldazo.vanke.util.VankeFileCache;

final class LoadPostsTask implements Runnable {
	LoadPostsTask(PostListFragment fragment, final Integer postTypeId, final int page) {
		this.fragment = fragment;
		// userAccount is always null here, so queryPostList is called without an account.
		this.userAccount = null;
		this.postTypeId = postTypeId;
		this.page = page;
	}

	final PostListFragment fragment;
	private final String userAccount;
	private final Integer postTypeId;
	private final int page;

	@Override
	public final void run() {
		try {
			QueryPostListRespVO queryPostListRespVO;
			if (fragment.searchKey != null && !fragment.searchKey.isEmpty())
				queryPostListRespVO = VankeApi.getInstance().queryMyNoteList(fragment.app.getUserAccount(), fragment.searchKey, page);
			else
				queryPostListRespVO = VankeApi.getInstance().queryPostList(userAccount, postTypeId, page);
			if (queryPostListRespVO != null)
				if (queryPostListRespVO.resultStatus()) {
					// only the first page is cached
					if (page == 1) {
						if (fragment.searchKey != null && !fragment.searchKey.isEmpty())
							VankeFileCache.savePostListFor(queryPostListRespVO, fragment.searchKey, fragment.app.getUserAccount());
						else
							VankeFileCache.savePostList(queryPostListRespVO, postTypeId, fragment.app.getCommunityId());
					}
					// Written on the task's thread and read later by PostListHandler and
					// PostLoadMoreListener to decide whether more pages exist.
					fragment.totalPage = queryPostListRespVO.getTotalPage();
					Message msg = fragment.handler.obtainMessage();
					msg.obj = queryPostListRespVO.getNotelist();
					msg.arg1 = page;
					msg.what = 1;
					fragment.handler.sendMessageDelayed(msg, 1000);
				} else
					fragment.handler.sendEmptyMessageDelayed(2, 1000);
			else
				fragment.handler.sendEmptyMessageDelayed(2, 1000);
		} catch (final Exception e) {
			fragment.handler.sendEmptyMessageDelayed(2, 1000);
		}
	}
}
