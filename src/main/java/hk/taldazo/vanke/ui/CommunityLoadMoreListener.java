/*
 * Load-more callback for the community notice list: it fetches the next page while pages remain,
 * or else posts message 1 with no data so the handler only ends the loading state.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.view.OnRefreshListener2;

final class CommunityLoadMoreListener implements OnRefreshListener2 {
	final CommunityNotificationFragment fragment;
	CommunityLoadMoreListener(CommunityNotificationFragment personalnotificationfragment)
	{
		fragment=personalnotificationfragment;
	}

	public final void onRefresh()
	{
		if(fragment.page < fragment.totalPage)
		{
			fragment.page++;
			fragment.loadMessages(fragment.page);
		} else
		{
			fragment.handler.sendEmptyMessage(1);
		}
	}
}
