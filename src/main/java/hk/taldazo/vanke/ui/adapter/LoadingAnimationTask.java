/*
 * Animates a voice message's play icon off the UI thread. The task registers itself as the
 * adapter's playTask, then steps a frame index through 0, 1, 2 every 200 ms and publishes each
 * index to the UI thread. Normal finish and cancellation both set a final frame at index 3, clear
 * playTask if it still points here, and call setPlaying(true). The reversed flag, false only for
 * incoming messages, picks which icon array the frames use.
 */
package hk.taldazo.vanke.ui.adapter;

import android.os.AsyncTask;
import android.widget.ImageView;

import com.lormelix.xmpp.MessageDirection;

import hk.taldazo.vanke.data.model.MessageRecord;

final class LoadingAnimationTask extends AsyncTask {
	
	final ChatAdapter panel;
	private ImageView imageView;
	private boolean reversed;
	private MessageRecord message;

	public LoadingAnimationTask(ChatAdapter adapter, ImageView imageview, MessageRecord messagerecord) {
		super();
		reversed = true;
		panel = adapter;
		imageView = imageview;
		message = messagerecord;
		// Registering in the constructor lets finishAnimation tell whether a newer task has
		// replaced this one before clearing playTask.
		adapter.playTask = this;
	}

	private Void runAnimation() {
		panel.setPlaying(false);
		int k;
		// The step count is badge × 5; a badge of 2 gives 10 steps of 200 ms, about two seconds,
		// with indices 0,1,2,0,1,2,0,1,2,0.
		int i = message.getBadge() * 5;
		int j = 0;
		k = 0;
		if (message.getCategory() == MessageDirection.IN.ordinal())
			reversed = false;

		while (k < i && !isCancelled()) {
			publishProgress(new Integer[] { j });
			// cancel(true) interrupts the sleep; the exception is ignored and the isCancelled
			// check below ends the loop.
			try {
				Thread.sleep(200L);
			} catch (InterruptedException interruptedexception) {
			}
			// Checked again after sleeping so a cancel during the pause stops without publishing
			// one more frame.
			if (isCancelled())
				break;
			k++;
			j++;
			if (j == 3)
				j = 0;
		}
		
		return null;
	}

	private void finishAnimation() {
		if (reversed)
			imageView.setImageResource(ChatAdapter.voiceInIcons[3]);
		else
			imageView.setImageResource(ChatAdapter.voiceOutIcons[3]);
		if (panel.playTask == this)
			panel.playTask = null;
		panel.setPlaying(true);
	}

	@Override
	protected final Object doInBackground(Object aobj[]) {
		return runAnimation();
	}

	@Override
	protected final void onCancelled(Object obj) {
		finishAnimation();
	}

	@Override
	protected final void onPostExecute(Object obj) {
		finishAnimation();
	}

	@Override
	protected final void onProgressUpdate(Object aobj[]) {
		int i = ((Integer[]) aobj)[0];
		if (reversed)
			imageView.setImageResource(ChatAdapter.voiceOutIcons[i]);
		else
			imageView.setImageResource(ChatAdapter.voiceInIcons[i]);
	}
}
