/*
 * Pull-to-refresh for personal notices: it resets page to 1 and reloads, so the handler replaces
 * the list rather than appending.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.view.OnLoadListener;

final class PersonalRefreshListener implements OnLoadListener {
	final PersonalNotificationFragment fragment;
	
	PersonalRefreshListener(PersonalNotificationFragment personalnotificationfragment)
	{
		fragment=personalnotificationfragment;
	}
	public final void onLoad()
	{
		fragment.page = 1;
		fragment.loadMessages(fragment.page);
	}
}
