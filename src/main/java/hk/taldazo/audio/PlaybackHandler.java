/*
 * Plays decoded PCM on its own looper thread. Message 0 carries a sample rate in arg1 and replaces
 * the current AudioTrack. Message 1 writes arg1 samples from the short array in obj to that track
 * and starts it.
 */
package hk.taldazo.audio;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Handler that writes PCM buffers to an {@code AudioTrack}.
 * 
 */
 final class PlaybackHandler extends Handler {
 
 final SpeexPlayer player;

	private AudioTrack track;

	/**
	 * Standard constructor.
	 * 
	 */
	public PlaybackHandler(SpeexPlayer player, Looper looper) {
		super(looper);
		this.player = player;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 0) {
			int sampleRate = msg.arg1;

			try {
				if (track != null) {
					track.release();
					track = null;
				}
				// createAudioTrack returns null when the minimum buffer size is negative; flush
				// then throws, the catch logs it, and track stays null, so later writes are
				// skipped.
				track = this.player.createAudioTrack(sampleRate);
				track.flush();
			} catch (Throwable e) {
				e.printStackTrace();
			}
		} else if (msg.what == 1) {
			short[] buffer = (short[]) msg.obj;
			if (track != null) {
				track.write(buffer, 0, msg.arg1);
				track.setStereoVolume(0.7F, 0.7F);
				track.play();
			}
		}
	}
}
