/*
 * Load-more callback for a post's replies. It asks for the next page while page is below pageSize,
 * which RepliesLoadCallback fills with the total page count. Otherwise it only updates the footer
 * from the reply count and paging values.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.view.OnLoadMoreListener;

final class RefreshListener2
implements OnLoadMoreListener
{

	final PostInfoActivity activity;

	RefreshListener2(PostInfoActivity postinfoactivity)
	{
		activity = postinfoactivity;
	}

	public final void onLoadMore()
	{
		if(activity.page < activity.pageSize)
		{
			activity.page = activity.page + 1;
			activity.loadReplies(activity.postVO.getId(), activity.page, activity.app.getUserToken(), activity.replyType);
			return;
		} else
		{
			// no further page: let the list show its end state
			activity.replyListView.updateFooterText(activity.replies.size(), activity.page, activity.pageSize);
			return;
		}
	}
}
