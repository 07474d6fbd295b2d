/*
 * Collapses the store description step by step on a background thread. It posts falling line
 * limits to a handler, which applies each one to the description view. One step is sent every 20
 * ms.
 */
package hk.taldazo.vanke.ui;

import android.os.Handler;
import android.os.Message;

final class CollapseLinesThread extends Thread {
	final StoreInfoActivity activity;
	private final Handler handler;

	CollapseLinesThread(StoreInfoActivity activity, Handler handler) {
		this.activity = activity;
		this.handler = handler;
	}

	@Override
	public final void run() {
		// Starts from the full line count that DescriptionPreDrawListener stored in unusedCounter.
		// For 6 lines it sends 5, 4 and 3, then stops, leaving the collapsed three-line height.
		for (int i = activity.unusedCounter; i > 3; i--) {
			final int j = i - 1;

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
