/*
 * Routes new-message broadcasts to HomeActivity by the integer extra "msgType"; a value outside 1
 * to 4 does nothing, and that includes the default 0 for a missing extra. Routing depends on the
 * name of the fragment currently in home_body, so these strings must match the names set in
 * HomeActivity.initViews.
 */
package hk.taldazo.vanke.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.data.DaoManager;

import java.util.List;

public class HomeActivity$NewMsgBroadcastReceiver extends BroadcastReceiver{
	/**
	 * The receiver holds the activity directly so that it can reach the activity's package-visible
	 * fields, such as fragmentManager, handler, app and the badge views.
	 */
	final HomeActivity activity;

	public HomeActivity$NewMsgBroadcastReceiver(HomeActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle extras;
		BaseFragment baseFragment;
		baseFragment = (BaseFragment) this.activity.fragmentManager
				.findFragmentById(R.id.home_body);
		switch (intent.getIntExtra("msgType", 0)) {
		case 1:
			// repair orders
			activity.updateUnreadBadge();
			if (baseFragment != null
					&& (baseFragment.getFragmentName().equals("repairsFragment") || baseFragment
							.getFragmentName().equals("homeFragment"))) {
				extras = intent.getExtras();
				List tempList = (List) extras
						.getSerializable("data");
				// The list under "data" goes to the fragment first. Only when the list has entries
				// does the check mode become 0 and the repair tab switch to its unread icon.
				baseFragment.onMessageReceived("broadcast", tempList);
				if (tempList.size() > 0) {
					activity.app.setCheckMode(0);
					Drawable unreadOut = activity.getResources().getDrawable(
							R.drawable.main_menu_repair_rbut_unread);
					activity.repairRadio.setCompoundDrawablesWithIntrinsicBounds(
							null, unreadOut, null, null);

				}

			}
			break;
		case 2:
			// complaints
			activity.updateUnreadBadge();
			if (baseFragment != null
					&& (baseFragment.getFragmentName().equals("complainFragment") || baseFragment
							.getFragmentName().equals("homeFragment"))) {
				baseFragment.onMessageReceived("broadcast",
						(List) intent.getExtras().getSerializable("data"));
			}
			break;
		case 3:
			// informs
			if (baseFragment != null) {
				if (baseFragment.getFragmentName().equals("informFragment")) {
					Log.v(activity.TAG, "informFragment---->unread");
					baseFragment.onMessageReceived("broadcast", null);
					activity.homeFragment.onMessageReceived("broadcast", null);
				} else {
					// When the inform fragment isn't shown, or no fragment is in home_body,
					// message 1 (WHAT_INFORM in HomeActivity) goes to the activity's handler.
					activity.handler.sendEmptyMessage(1);
				}
			} else {
				activity.handler.sendEmptyMessage(1);
			}
			break;
		case 4:
			// unread chat messages
			activity.updateUnreadBadge();
			if (activity.app.getLoginInfo() != null && baseFragment != null) {
				if (!baseFragment.getFragmentName().equals("storeFragment")) {
					// quotes are doubled so the account can't break out of the SQL literal
					String account = String.valueOf(activity.app.getLoginInfo()
							.getAccount()).replace("'", "''");
					// Sums unread_count over the logged-in account's dialogues. The badge is shown
					// only for a positive sum, and it isn't hidden here when the sum is zero.
					int msgCount = DaoManager
							.getDialogueDao()
							.queryInt("select sum(unread_count) "
									+ "from im_dialogue  "
									+ "where sender='"
									+ account
									+ "'");
					if (msgCount > 0) {
						activity.msgCountView
						.setVisibility(View.VISIBLE);
						activity.msgCountView.setText(String
								.valueOf(msgCount));

					}

				} else {
					// With the store tab shown, the store fragment gets the event with an empty
					// tag and no data, and the badge query is skipped.
					baseFragment.onMessageReceived("", null);
				}
			}
			break;
		}

	}
	
}
