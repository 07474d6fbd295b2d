/*
 * Applies loader results on the fragment's thread. Message 1 with a list replaces the rows (page
 * 1) or extends them, then re-sorts and rebinds the adapter. Every message 1 ends the refresh and
 * updates hasMore.
 */
package hk.taldazo.vanke.ui;

import android.os.Handler;
import android.os.Message;

import hk.taldazo.vanke.view.DataLoadRefreshListView;

import java.util.Collections;
import java.util.List;

final class PersonalNotificationHandler extends Handler {
	final PersonalNotificationFragment fragment;
	PersonalNotificationHandler(PersonalNotificationFragment personalnotificationfragment)
	{
		fragment=personalnotificationfragment;
	}

	public final void handleMessage(Message msg)
	{
		switch (msg.what) {
		case 1:

			fragment.listView.finishRefresh();
			if(msg.obj != null)
			{
				List list = (List)msg.obj;
				if(list != null)
				{
					if(msg.arg1 == 1)
					{
						// arg1 holds the page number, so page 1 swaps in the fresh list instead of
						// appending to it.
						fragment.messages = list;
					} else
					{
						fragment.messages.addAll(list);
					}
					Collections.sort(fragment.messages);
					fragment.adapter.setMessages(fragment.messages);
				}
			}
			fragment.listView.finishRefresh();
			DataLoadRefreshListView dataloadrefreshlistview = fragment.listView;
			boolean flag;
			// More remains while page is before totalPage.
			if(fragment.page < fragment.totalPage)
				flag = true;
			else
				flag = false;
			// Example: page 2 with totalPage 3 gives true, while page 3 of 3 gives false.
			dataloadrefreshlistview.setHasMore(flag);
			break;
		default:
			break;
		}
	}
}
