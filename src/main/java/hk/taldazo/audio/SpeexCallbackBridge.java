/*
 * Forwards decoder events to the player's handler thread: a start becomes message 0 with the
 * sample rate in arg1, and each decoded block becomes message 1 with its length in arg1.
 */
package hk.taldazo.audio;

import hk.taldazo.speex.SpeexListener;

/**
 * 
 * Bridge for speex callbacks.
 */
 final class SpeexCallbackBridge implements SpeexListener {

	final SpeexPlayer player;

	SpeexCallbackBridge(SpeexPlayer player) {
		this.player = player;
	}

	@Override
	public void onStart(int sampleRate) {
		player.handler.obtainMessage(0, sampleRate, 0).sendToTarget();
	}

	@Override
	public void onDecoded(short[] pcm, int length) {
		player.handler.obtainMessage(1, length, 0, pcm).sendToTarget();
	}
}
