/*
 * Refresh callback for a post's replies: it resets page to 1 and reloads them with the current
 * user token and reply type.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.view.OnRefreshListener;

final class LoadMoreListener4
implements OnRefreshListener
{

	final PostInfoActivity activity;

	LoadMoreListener4(PostInfoActivity postinfoactivity)
	{
		activity = postinfoactivity;
	}

	public final void onRefresh()
	{
		activity.page = 1;
		activity.loadReplies(activity.postVO.getId(), activity.page, activity.app.getUserToken(), activity.replyType);
	}
}
