package hk.taldazo.audio;

/**
 * Listener for playback finished
 * 
 */
 public interface PlaybackListener {

	/**
	 * Callback method
	 * 
	 * @param msgId
	 *            id
	 */
	void onPlaybackFinished(final int msgId);
}
