/*
 * Receives timeout and volume messages for a press-to-record session and applies them to
 * VoiceTouchListener on the handler's thread. The activity and the listener are held weakly so
 * that queued messages do not keep them alive. Once either is collected, messages are ignored.
 */
package hk.taldazo.vanke.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class TouchHandler extends Handler {
	final static int MSG_VOLUME_CHANGED = 120; 
	final static int MSG_TIMEOUT = 100;
	
	private final WeakReference<Activity> activityRef;
	private final WeakReference<VoiceTouchListener> touchRef;
	
	public TouchHandler(Activity activity, VoiceTouchListener touch) {
		this.activityRef = new WeakReference<Activity>(activity);
		this.touchRef = new WeakReference<VoiceTouchListener>(touch);
	}
	
	@Override
	public final void handleMessage(Message msg) {
		Activity activity = this.activityRef.get();
		VoiceTouchListener touch = this.touchRef.get();
		if (activity == null || touch == null) {
			return;
		}

		// The timeout ends the recording as if it was held for 60000 ms, which finishRecording
		// reports as 60.
		if (msg.what == MSG_TIMEOUT) {
			touch.finishRecording(0, 60 * 1000);
		}
		else if (msg.what == MSG_VOLUME_CHANGED) {
			int volume = msg.getData().getInt("PCM_VOLUME", 0);
			touch.touchTracker.setVolumeLevel(volume);
		}
	}
}
