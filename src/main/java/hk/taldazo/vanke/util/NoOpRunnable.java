/*
 * Runnable whose run does nothing; VoicePlayer starts it on a thread when a message is first
 * marked.
 */
package hk.taldazo.vanke.util;

final class NoOpRunnable implements Runnable {
	final VoicePlayer owner;
	
	NoOpRunnable(VoicePlayer owner) {
		this.owner = owner;
	}
	
    @Override
    public final void run() {
    }

}
