package hk.taldazo.audio;

import hk.taldazo.speex.SpeexListener;

/**
 * 
 * Bridge for speex callbacks.
 */
 final class SpeexCallbackBridge implements SpeexListener {

	/**
	 * Back reference to the player; one bridge is shared by every decoder the player creates.
	 */
	final SpeexPlayer player;

	SpeexCallbackBridge(SpeexPlayer player) {
		this.player = player;
	}
}
