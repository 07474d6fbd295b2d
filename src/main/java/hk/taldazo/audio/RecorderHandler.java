/*
 * Encodes recorded PCM on its own looper thread. Message 0 opens an encoder for the file path in
 * obj, message 1 encodes the short array in obj, and message 2 closes the encoder. Messages 1 and
 * 2 do nothing while no encoder is open.
 */
package hk.taldazo.audio;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import hk.taldazo.speex.SpeexEncoder;

final class RecorderHandler extends Handler {

	final SpeexRecorder recorder;

	private SpeexEncoder encoder;

	public RecorderHandler(SpeexRecorder recorder, Looper looper) {
		super(looper);
		this.recorder = recorder;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 0) {
			String fileName = (String) msg.obj;
			// Cleared first so that if the constructor fails, no earlier encoder keeps receiving
			// frames.
			this.encoder = null;
			try {
				this.encoder = new SpeexEncoder(fileName);
			} catch (Throwable e) {
				e.printStackTrace();
			}
		} else if (msg.what == 1) {
			if (encoder != null) {// 编码
				short[] rawData = (short[]) msg.obj;
				try {
					this.encoder.encode(rawData, rawData.length);
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
		} else if (msg.what == 2) {
			if (encoder != null) {
				try {
					this.encoder.close();
				} catch (Throwable e) {
					e.printStackTrace();
				}
				this.encoder = null;
			}
		}
	}
}
