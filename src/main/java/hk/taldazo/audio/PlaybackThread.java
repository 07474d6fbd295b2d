package hk.taldazo.audio;

import android.util.Log;

import hk.taldazo.speex.SpeexDecoder;

import java.io.File;

/**
 * Play thread that plays voice
 * 
 */
final class PlaybackThread extends Thread {

	final SpeexPlayer player;

	private volatile boolean stopped = false;
	private final String fileName;

	private final SpeexDecoder speexDecoder;

	private final PlaybackListener listener;

	private final int sampleRate;

	public PlaybackThread(final SpeexPlayer player, String fileName,
			int sampleRate, PlaybackListener listener) {
		this.player = player;
		this.fileName = fileName;
		this.listener = listener;
		this.sampleRate = sampleRate;

		speexDecoder = new SpeexDecoder(new File(this.fileName),
				player.speexListener);
	}

	/**
	 * Setting stopped makes run skip the finish callback; the decoder is stopped only while
	 * playback is active.
	 */
	public final void halt() {
		Log.e("RecordPlayThread", "stop()");
		stopped = true;

		if (player.playing) {
			speexDecoder.stop();
		}
	}

	/**
	 * Synchronized, so at most one run of this thread executes at a time.
	 */
	@Override
	public final synchronized void run() {

		// NOTE: Wait for any current playback finish.
		try {
			// Polls every 100 ms until the previous playback clears playing. An interrupt ends the
			// wait early; a halted thread then skips playback.
			while (player.playing && !stopped) {
				Log.e("RecordPlayThread", "playing=" + player.playing);
				Thread.sleep(100);
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		if (stopped) {
			return;
		}

		player.playing = true;
		Log.e("RecordPlayThread", "start playing=" + player.playing);
		try {
			// 语音播放
			speexDecoder.prepare();
			speexDecoder.decode();
		} catch (Throwable e) {
			e.printStackTrace();
		} finally {
			// Released in finally, so the decoder is freed even when prepare or decode throws.
			speexDecoder.release();
		}

		player.playing = false;
		Log.v("RecordPlayThread", "stop playing=" + player.playing);

		// NOTE: Callback for sound played
		if (listener != null && !stopped) {
			// The id passed is the sampleRate given to the constructor.
			listener.onPlaybackFinished(sampleRate);
		}
	}
}
