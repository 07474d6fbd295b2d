/*
 * Animates a voice bubble while a message plays, one frame every 200 ms for the message's
 * duration. The background loop publishes frame indices 0, 1, 2 in turn, and the UI thread shows
 * the matching entry of the direction's frame table. Whether it finishes or is cancelled, the
 * bubble gets an idle frame, the adapter's voiceTask is released and paused is set back to true.
 */
package hk.taldazo.vanke.ui.adapter;

import android.os.AsyncTask;
import android.widget.ImageView;

import hk.taldazo.vanke.data.model.Direction;
import hk.taldazo.vanke.data.model.Message2;

final class VoicePlayTask extends AsyncTask<Void, Integer, Void> {
	final MessageAdapter adapter;
	private ImageView imageView;
	private Message2 message;
	private boolean outgoing = true;

	public VoicePlayTask(MessageAdapter adapter, ImageView imageView, Message2 message) {
		this.adapter = adapter;
		this.imageView = imageView;
		this.message = message;
		// Registering here lets the adapter cancel this task as soon as it exists.
		adapter.voiceTask = this;
	}

	@Override
	protected Void doInBackground(Void... params) {
		this.adapter.setPaused(false);// 开始播放声音

		// Five 200 ms ticks per second, so a 3-second message gives 15 ticks, or 3 seconds of
		// frames.
		int duration = message.getDuration() * 5;

		if (message.getOrientation() == Direction.IN) {
			outgoing = false;
		}

		int i = 0;

		// cancel(true) interrupts the sleep. The exception is logged and the isCancelled check
		// ends the loop.
		for (int j = 0; (j < duration) && !isCancelled();) {
			// 更新播放图片
			publishProgress(i);
			try {
				Thread.sleep(200L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			if (isCancelled())
				break;
			int k = i + 1;
			i = k;
			// The index wraps after 2, giving the sequence 0, 1, 2, 0, 1, 2.
			if (k == 3)
				i = 0;
			j += 1;
		}

		return null;
	}

	private void finishPlayback() {
		if (outgoing)
			imageView.setImageResource(MessageAdapter.inVoiceFrames[3]);
		else
			imageView.setImageResource(MessageAdapter.outVoiceFrames[3]);

		// A newer task may already be stored, and it must not be cleared.
		if (adapter.voiceTask == this) {
			adapter.voiceTask = null;
		}

		adapter.setPaused(true);// 播放完毕
	}

	@Override
	protected void onCancelled(Void result) {
		finishPlayback();
	}

	@Override
	protected void onPostExecute(Void result) {
		finishPlayback();
	}

	@Override
	protected void onProgressUpdate(Integer[] values) {
		int i = values[0];
		if (outgoing)
			imageView.setImageResource(MessageAdapter.outVoiceFrames[i]);
		else
			imageView.setImageResource(MessageAdapter.inVoiceFrames[i]);
	}
}
