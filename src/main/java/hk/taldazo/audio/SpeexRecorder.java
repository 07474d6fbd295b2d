/*
 * Captures microphone audio on a worker thread and sends it to a handler thread that encodes it
 * into a timestamped .spx file. The file goes in an audio folder on external storage, or in app
 * files when no SD card is mounted. startRecording starts the worker and then sets running and
 * notifies the lock. The worker first queues the open message and then waits on the lock until
 * running is set. Each block it reads is copied and queued for encoding, and a volume level can
 * also be posted. When the loop ends, the worker sends the close message.
 */
package hk.taldazo.audio;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.util.StorageUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Reads data from mic and write to output stream
 * 
 */
public final class SpeexRecorder implements Runnable {

	/**
	 * Tried in this order, and the first combination that initializes wins, so 8000 Hz, 16-bit,
	 * mono is preferred.
	 */
	private static final int[] SAMPLE_RATES = { 8000, 11025, 22050, 44100 };

	private static final short[] AUDIO_FORMATS = { // NOPMD
	AudioFormat.ENCODING_PCM_16BIT, AudioFormat.ENCODING_PCM_8BIT };

	private static final short[] CHANNEL_CONFIGS = {
			AudioFormat.CHANNEL_IN_MONO, // NOPMD
			AudioFormat.CHANNEL_IN_STEREO };

	/**
	 * Tries each rate, format and channel combination in array order and returns the first
	 * AudioRecord that reports STATE_INITIALIZED. If one combination throws, the error is logged
	 * and the next is tried; null means none worked.
	 */
	private static AudioRecord createAudioRecord() {
		for (int rate : SAMPLE_RATES) {
			for (short format : AUDIO_FORMATS) {
				for (short config : CHANNEL_CONFIGS) {
					try {
						int bufferSize = AudioRecord.getMinBufferSize(rate,
								config, format);

						if (bufferSize != AudioRecord.ERROR_BAD_VALUE) {
							AudioRecord recorder = new AudioRecord(
									MediaRecorder.AudioSource.DEFAULT, rate,
									config, format, bufferSize);
							if (recorder.getState() == AudioRecord.STATE_INITIALIZED) {
								return recorder;
							}
						}
					} catch (Throwable e) {
						e.printStackTrace();
					}
				}
			}
		}

		return null;
	}

	private static String generateFileName() {
		return new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss").format(new Date());
	}

	/**
	 * Guards the wait for running in run() and the matching notify in startRecording.
	 */
	private final Object lock = new Object();

	private volatile boolean running; // NOPMD

	private final RecorderHandler handler;

	private String outputPath;

	private Handler volumeHandler;

	/**
	 * 获取文件保存
	 * 
	 * @return outputPath
	 */
	public final String getOutputPath() {
		return this.outputPath;
	}

	/**
	 * 设置接收音量的 Handler
	 * 
	 * @param myVolumeHandler
	 */
	public final void setVolumeHandler(final Handler myVolumeHandler) {
		this.volumeHandler = myVolumeHandler;
	}

	private String storageRoot;

	{
		storageRoot = Environment.getExternalStorageDirectory()
				.getAbsolutePath();
	}

	private Context context;

	public SpeexRecorder(Context context) {
		this.context = context;
		String sdPath;

		if (StorageUtils.isSdCardMounted()) {

			String s = context.getString(R.id.default_application_sdpath);
			sdPath = storageRoot + "/" + s + "/" + "audio" + "/";
			File myPath = new File(sdPath);
			if (!myPath.exists()) {
				myPath.mkdirs();
			}
		} else {
			sdPath = context.getFilesDir() + "/" + "audio" + "/";

			File myPath = new File(sdPath);
			if (!myPath.exists()) {
				myPath.mkdirs();
			}
		}

		HandlerThread t = new HandlerThread("speex_recoder");
		t.start();

		handler = new RecorderHandler(this, t.getLooper());
	}

	public final void startRecording() {
		record = new Thread(this);
		record.start();

		// Set after start(), so the worker may reach its wait loop first; the notify below wakes
		// it, and if running is already true the worker never waits.
		running = true;

		synchronized (this.lock) {
			lock.notify();
		}
	}

	private Thread record = null;

	public final void stopRecording() {
		if (record != null) {
			try {
				record.interrupt();
				record = null;
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
		running = false;
	}

	/**
	 * Recording logic.
	 * 
	 */
	@Override
	public synchronized void run() {
		AudioRecord recorder = null;

		if (StorageUtils.isSdCardMounted()) {
			String s = this.context.getString(R.id.default_application_sdpath);
			String sdPath = storageRoot + "/" + s + "/" + "audio" + "/";
			File myPath = new File(sdPath);
			if (!myPath.exists()) {
				myPath.mkdirs();
			}
			outputPath = sdPath + generateFileName() + ".spx";
		} else {
			outputPath = this.context.getFilesDir() + "/" + "audio" + "/"
					+ generateFileName() + ".spx";
		}

		try {

			// Queued before capture begins; the handler processes messages in order, so the
			// encoder exists before any encode message.
			Message msg = handler.obtainMessage(0);
			msg.obj = outputPath;
			handler.sendMessage(msg);

			synchronized (this.lock) {
				while (!running) {
					try {
						this.lock.wait();
					} catch (InterruptedException e) {
						throw new IllegalStateException("Wait() interrupted!",
								e);
					}
				}
			}

			android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);

			// 160 samples per read; at 8000 Hz that is 20 ms of audio.
			short[] buffer = new short[160];

			recorder = createAudioRecord();
			if (recorder == null) {
				// With no working recorder, the encoder opened above is closed and the method
				// returns.
				handler.sendEmptyMessage(2);
				return;
			}
			recorder.startRecording();

			// record is read again on each pass, so nulling or interrupting it in stopRecording
			// ends the loop as well as clearing running.
			while (running && (record != null && !record.isInterrupted())) {
				int bufferReadResult = recorder.read(buffer, 0, buffer.length);

				if (bufferReadResult == AudioRecord.ERROR_INVALID_OPERATION) {
					throw new IllegalStateException(
							"read() returned AudioRecord.ERROR_INVALID_OPERATION");
				} else if (bufferReadResult == AudioRecord.ERROR_BAD_VALUE) {
					throw new IllegalStateException(
							"read() returned AudioRecord.ERROR_BAD_VALUE");
				} else if (bufferReadResult == AudioRecord.ERROR_INVALID_OPERATION) {
					throw new IllegalStateException(
							"read() returned AudioRecord.ERROR_INVALID_OPERATION");
				}
				if (bufferReadResult > 0) {
					// Copied because buffer is overwritten by the next read while the handler
					// thread may still be encoding this block.
					short[] buff_write = new short[bufferReadResult];
					System.arraycopy(buffer, 0, buff_write, 0, bufferReadResult);
					Message msg2 = handler.obtainMessage(1);
					msg2.obj = buff_write;
					handler.sendMessage(msg2);

					// NOTE: 采集音量
					if (volumeHandler != null) {
						long sumOfSquares = 0;
						float meanSquare;
						for (int i = 0; i < bufferReadResult; i++) {
							// Each square fits in an int, but 160 squares near 32768² exceed it,
							// so the sum is a long.
							sumOfSquares += buffer[i] * buffer[i];
						}
						meanSquare = (float) sumOfSquares / bufferReadResult;
						// For example, a mean square of 1,000,000 gives 1,000,000 / 100000 = 10,
						// and 10 >> 1 = 5.
						int db = Math.abs((int) meanSquare / 100000) >> 1;
						Message m = new Message();
						Bundle d = new Bundle();
						d.putInt("PCM_VOLUME", db);
						m.setData(d);
						m.what = 120;
						volumeHandler.sendMessage(m);
					}

				}
			}

			recorder.stop();
			recorder.release();
			// already released, nothing left for the cleanup below
			recorder = null;

		} catch (Throwable e) {
			e.printStackTrace();
		} finally {
			if (record == Thread.currentThread()) {
				record = null;
			}
			// Non-null only when an exception left the recorder open before the normal stop and
			// release.
			if (recorder != null) {
				try {
					recorder.stop();
					recorder.release();
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
		}

		// Reached after a normal or failed loop and closes the encoder, which finishes the file.
		handler.sendEmptyMessage(2);
	}
}
