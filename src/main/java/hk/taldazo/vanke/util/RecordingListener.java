/*
 * Callbacks VoiceTouchListener fires when recording starts and when a kept recording ends.
 */
package hk.taldazo.vanke.util;

public interface RecordingListener {
	void onRecordingStarted();
	void onRecordingFinished(String output, int duration);
}
