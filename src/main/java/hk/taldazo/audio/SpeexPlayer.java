/*
 * Plays a file by starting a new playback thread for each call. That thread decodes the file and
 * passes PCM through the bridge listener to a handler on a dedicated looper thread, which owns the
 * AudioTrack. The playing flag is shared with the playback threads, so a new thread polls until
 * the previous one has finished decoding. startPlay stops the current thread before it starts
 * another.
 */
package hk.taldazo.audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.HandlerThread;
import android.util.Log;

import hk.taldazo.speex.SpeexListener;

/**
 * 语音播放器
 * 
 */
public final class SpeexPlayer {

	private final PlaybackCallback callback;
	final PlaybackHandler handler;

	SpeexListener speexListener = new SpeexCallbackBridge(this);

	/**
	 * Volatile because playback threads set and clear it while halt() reads it from the caller's
	 * thread.
	 */
	volatile boolean playing = false;

	public SpeexPlayer(PlaybackCallback callback) {
		this.callback = callback;

		HandlerThread t = new HandlerThread("speex_player");
		t.start();

		handler = new PlaybackHandler(this, t.getLooper());
	}

	/**
	 * Creates an <code>AudioTrack</code>.
	 * 
	 * @param sampleRate
	 *            the sample-rate of the file.
	 * 
	 * @return the newly created instance or {@code null} if failed.
	 */
	synchronized AudioTrack createAudioTrack(int sampleRate) {
		int minBufferSize = AudioTrack.getMinBufferSize(sampleRate,
				AudioFormat.CHANNEL_OUT_MONO,
				AudioFormat.ENCODING_PCM_16BIT);

		Log.v("SpeexPlayer", "sampleRate=" + sampleRate + ";minBufferSize="
				+ minBufferSize);
		// A negative minimum size means the rate or format was rejected, so null is returned
		// instead of a track.
		return minBufferSize < 0 ? null : new AudioTrack(
				AudioManager.STREAM_MUSIC, sampleRate,
				AudioFormat.CHANNEL_OUT_MONO,
				AudioFormat.ENCODING_PCM_16BIT, minBufferSize,
				AudioTrack.MODE_STREAM);

	}

	private String fileName;
	private PlaybackThread playThread;

	public final void stop() {
		if (playThread != null) {
			playThread.interrupt();
			playThread.halt();
			playThread = null;
		}
		fileName = null;
	}

	public final void startPlay(String fileName, final int sampleRate,
			PlaybackListener listener) {
		stop();
		this.fileName = fileName;
		Log.e("RecordPlayThread", "startPlay fileName=" + this.fileName);
		try {
			playThread = new PlaybackThread(this, this.fileName, sampleRate,
					listener);
			playThread.start();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		Log.e("RecordPlayThread", "startPlay mPlayThread=" + playThread);
	}
}
