/*
 * Fetches the public notifications for the app's current community, saves a successful reply to
 * the file cache, and posts the sorted list to the fragment's flipperHandler with what 1. On a
 * null or failed reply the posted list is empty, never null.
 */
package hk.taldazo.vanke.ui;

import android.os.Message;

import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.notification.QueryPubNotificationRespVO;
import hk.taldazo.vanke.util.VankeFileCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class PubNotificationLoader implements Runnable {
	
	/**
	 * 表示所处的Fragment
	 */
	final HomeFragment homeFragment;
	
	PubNotificationLoader(HomeFragment fragment) {
		homeFragment = fragment;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public final void run() {
		final List notificationList = new ArrayList();
		final QueryPubNotificationRespVO resp = VankeApi.getInstance().queryPubNotification(homeFragment.app.getCommunityId(), 1);
		if (resp != null && resp.resultStatus()) {
			VankeFileCache.savePubNotification(resp, homeFragment.app.getCommunityId());
			notificationList.clear();
			notificationList.addAll(resp.getNotifications());
		}
		// Sorting uses the elements' natural order, so the notification type must be Comparable.
		if (notificationList.size() > 0) Collections.sort(notificationList);
		final Message message = homeFragment.flipperHandler.obtainMessage();
		message.obj = notificationList;
		message.what = 1;
		homeFragment.flipperHandler.sendMessage(message);
	}
	
}
