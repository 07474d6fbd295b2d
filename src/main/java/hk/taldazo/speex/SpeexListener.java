package hk.taldazo.speex;

/**
 * Receives what a {@link SpeexDecoder} decodes, in file order, on the decoding thread.
 */
public interface SpeexListener {

	/**
	 * Called once the file's Speex header is read, before any samples.
	 */
	void onStart(int sampleRate);

	/**
	 * Called for each decoded frame; pcm is a new array each time and holds length samples.
	 */
	void onDecoded(short[] pcm, int length);
}
