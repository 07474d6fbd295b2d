/*
 * Passes new repair-message broadcasts to the complain activity's chat fragment. Only msgType 2 is
 * handled, delivering the "data" list with the source "broadcast"; a missing msgType reads as 0
 * and is ignored like other values.
 */
package hk.taldazo.vanke.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

/** 报修消息广播监听器 */
public class ComplainActivity$NewMsgBroadcastReceiver extends BroadcastReceiver {

	final ComplainActivity activity;

	public ComplainActivity$NewMsgBroadcastReceiver(final ComplainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		switch (intent.getIntExtra("msgType", 0)) {
			case 2:
				List list = (List) intent.getExtras().getSerializable("data");
				this.activity.fragment.onMessageReceived("broadcast", list);
				break;
			default:
				break;
		}
	}
}
