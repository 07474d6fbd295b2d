/*
 * Turns a press-and-hold on a view into a SpeexRecorder recording, showing VoiceRecordDialog while
 * the finger is down. A press starts the dialog and recorder and queues a 60-second timeout on
 * TouchHandler. Dragging above the view's top edge marks the recording cancelled. On release,
 * recordings held at least two seconds go to the RecordingListener; shorter or cancelled ones are
 * discarded.
 */
package hk.taldazo.vanke.util;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import hk.taldazo.audio.SpeexRecorder;

public final class VoiceTouchListener implements View.OnTouchListener {
	
	private final Activity activity;
	private final TouchHandler handler;
	private final RecordingListener listener;
	public VoiceRecordDialog touchTracker;
	private SpeexRecorder recorder;
	
	public VoiceTouchListener(Activity activity,
			RecordingListener listener) {
		this.recorder = null;
		this.touchTracker = null;

		this.activity = activity;
		this.listener = listener;
		
		this.handler = new TouchHandler(activity, this);
		this.touchTracker = new VoiceRecordDialog(activity);
	}

	/**
	 * The duration becomes whole seconds by integer division, e.g. 2999 ms gives 2. The output
	 * path is read before stopping, and the listener hears nothing if no recorder was ever
	 * created.
	 */
	final void finishRecording(long ts, long duration) {
		this.touchTracker.stopRecording(ts, false);
		if (this.recorder != null) {
			String output = this.recorder.getOutputPath();
			this.recorder.stopRecording();
			
			int samples = (int) (duration / 1000);
			listener.onRecordingFinished(output, samples);
		}
	}
	
	/**
	 * Ends a cancelled or too short recording without telling the listener.
	 */
	private void stopRecorder() {
		if (this.recorder != null) {
			this.recorder.stopRecording();
		}
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (!touchTracker.isShowing() 
            		&& touchTracker.isIntervalElapsed(event.getEventTime())) {
				handler.removeMessages(TouchHandler.MSG_TIMEOUT);
				
				if (event.getPointerCount() == 1) {
					float x = event.getX();
					float y = event.getY();
					touchTracker.show(x, y);
					listener.onRecordingStarted();
					
					try {
						// The recorder is created on the first press and reused; it receives the
						// handler so that volume updates reach the dialog.
						if (recorder == null) {
							this.recorder = new SpeexRecorder(this.activity);
							this.recorder.setVolumeHandler(handler);
						}
						recorder.startRecording();
						
						handler.sendEmptyMessageDelayed(TouchHandler.MSG_TIMEOUT, 60 * 1000);
					}
					catch (Throwable t) {
						t.printStackTrace();
						touchTracker.stopRecording(event.getEventTime(), false);
					}
				}
			}
		}
		else if (event.getAction() == MotionEvent.ACTION_UP) {
			handler.removeMessages(TouchHandler.MSG_TIMEOUT);
            if (touchTracker.isShowing()) {
            	if (touchTracker.isCancelled()) {
            		// cancel
					touchTracker.stopRecording(event.getEventTime(), false);
					stopRecorder();
            	}
            	else {
					long duration = event.getEventTime() - event.getDownTime();
					// Holds under 2000 ms are dropped as too short, with true passed to the
					// dialog.
					if (duration >= 2 * 1000) {
						finishRecording(event.getEventTime(), duration);
					}
					else {
						touchTracker.stopRecording(event.getEventTime(), true);
						stopRecorder();
					}
            	}
            }
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Y is relative to the view, so a negative value means the finger is above its top
            // edge.
            if (event.getY() < 0.0F) {
            	if (touchTracker.isShowing()) {
					touchTracker.setCancelled(true);
            	}
            } 
            else {
            	if (touchTracker.isShowing()) {
					touchTracker.setCancelled(false);
            	}
            }
        }
		
		// Returning false leaves the event unconsumed, so the view's own touch handling still
		// runs.
		return false;
	}
}
