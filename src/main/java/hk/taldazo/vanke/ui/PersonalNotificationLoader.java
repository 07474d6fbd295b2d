/*
 * Fetches one page of personal notices by user token and community id and reports to the
 * fragment's handler as message 1. On success it sends the list with the page in arg1 and stores
 * totalPage. On a refused reply, a page past the end, or any exception, it sends no data.
 */
package hk.taldazo.vanke.ui;

import android.os.Message;

import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.notification.QueryPriNotificationRespVO;
import hk.taldazo.vanke.util.VankeFileCache;

import java.util.ArrayList;
import java.util.List;

final class PersonalNotificationLoader implements Runnable {
	final PersonalNotificationFragment fragment;
	private final int page;
	PersonalNotificationLoader(PersonalNotificationFragment personalnotificationfragment, int i)
	{
		fragment=personalnotificationfragment;
		page = i;
	}

	public final void run()
	{
		try
		{
			// Page 1 is always requested, even while totalPage is still 0; for example, page 4
			// with totalPage 3 is skipped.
			if(page == 1 || page <= fragment.totalPage)
			{
				List list = new ArrayList();
				QueryPriNotificationRespVO queryvo = VankeApi.getInstance().queryPriNotification(fragment.app.getUserToken(), fragment.app.getCommunityId(), page);
				if(queryvo != null && queryvo.resultStatus())
				{
					if(page == 1)
					{
						VankeFileCache.savePriNotification(queryvo, fragment.app.getUserToken());
					}
					// Set before posting, so the handler's hasMore check sees the new count.
					fragment.totalPage = queryvo.getTotalPage();
					list = queryvo.getNotifications();
					Message msg = fragment.handler.obtainMessage();
					msg.obj = list;
					msg.arg1 = page;
					msg.what = 1;
					fragment.handler.sendMessage(msg);
				} else
				{
					fragment.handler.sendEmptyMessage(1);
				}
			} else
			{
				fragment.handler.sendEmptyMessage(1);
			}
		}catch(Exception ex)
		{
			fragment.handler.sendEmptyMessage(1);
		}
	}
}
