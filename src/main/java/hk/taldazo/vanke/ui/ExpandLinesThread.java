/*
 * Expands the store description one line at a time on a background thread. It sends growing line
 * limits to a handler that applies them, one every 20 ms.
 */
package hk.taldazo.vanke.ui;

import android.os.Handler;
import android.os.Message;

final class ExpandLinesThread extends Thread {
	final StoreInfoActivity activity;
	private final Handler handler;

	ExpandLinesThread(StoreInfoActivity activity, Handler handler) {
		this.activity = activity;
		this.handler = handler;
	}

	@Override
	public final void run() {
		// Starts at the collapsed height of 3 and stops at the full line count. For 6 lines it
		// sends 4, 5 and 6. For 3 or fewer lines nothing is sent.
		for (int i = 3; i < activity.unusedCounter; i++) {
			final int j = i + 1;

			Message msg = new Message();
			msg.what = j;
			handler.sendMessage(msg);
			
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		
		super.run();
	}
}
