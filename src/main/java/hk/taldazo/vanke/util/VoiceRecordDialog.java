/*
 * Runs the dialog shown while a voice message is recorded. show builds the views on first use and
 * starts the 60-second VoiceCountdownTimer, while setVolumeLevel and setCancelled change the
 * microphone icon and the tip. stopRecording ends the session, closing at once or after a
 * one-second error tip. The timer and VoiceDialogHandler reach into tipText, warned and dialog
 * directly, and micView and tipText exist only after show has run.
 */
package hk.taldazo.vanke.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import hk.taldazo.vanke.R;

import java.util.ArrayList;
import java.util.List;

final class VoiceRecordDialog {

	private ImageView micView;
	TextView tipText;
	List<Integer> micImages = new ArrayList<Integer>();
	/**
	 * 是否已经警告（倒计时剩余10秒以内）
	 */
	boolean warned = false;
	private final Context context;
	Dialog dialog;
	VoiceCountdownTimer countdownTimer;
	/**
	 * 上次录音停止时传入的时间
	 */
	private long lastTime = 0;
	/**
	 * Handler() binds to the Looper of the thread that constructs this object, so the object must
	 * be built on a thread with a Looper.
	 */
	private Handler handler = new VoiceDialogHandler(this);
	/**
	 * 是否已经取消
	 */
	private boolean cancelled;
	/**
	 * 显示时传入的位置
	 */
	private float startX, startY;

	/**
	 * 构造函数
	 * 
	 * @param context
	 */
	public VoiceRecordDialog(Context context) {
		this.context = context;
	}

	public final Dialog show(float startX, float startY) {
		// The dialog, views and timer are created once and reused. Each call still resets the tip
		// text and the cancelled flag and restarts the timer.
		if (dialog == null) {
			dialog = new Dialog(context, R.style.im_voice_dialog_style);
			View v = View.inflate(context, R.layout.im_voice_dialog, null);
			tipText = (TextView) v.findViewById(R.id.tv_text);
			dialog.setContentView(v, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.FILL_PARENT));
			micView = (ImageView) v.findViewById(R.id.iv_mic);
			countdownTimer = new VoiceCountdownTimer(this);
		}
		tipText.setText(R.string.im_voice_cancle_tip);
		this.startX = startX;
		this.startY = startY;
		cancelled = false;
		dialog.show();
		countdownTimer.start();
		return dialog;
	}

	/**
	 * 根据录音级别设置麦克风图标，级别除以10，最大取4
	 * 
	 * @param level
	 */
	public final void setVolumeLevel(int level) {
		if (micImages.isEmpty()) {
			micImages.add(Integer.valueOf(R.drawable.mic));
			micImages.add(Integer.valueOf(R.drawable.mic_1));
			micImages.add(Integer.valueOf(R.drawable.mic_2));
			micImages.add(Integer.valueOf(R.drawable.mic_3));
		}
		// The loop leaves the last image it set, at index lvl - 1. For example, level 37 gives lvl
		// 3 and shows mic_2, level 55 is capped to 4 and shows mic_3, and any level below 10 shows
		// mic.
		int lvl = level / 10;
		if (lvl > 4)
			lvl = 4;
		for (int i = 0; i < lvl; i++)
			micView.setImageResource(micImages.get(i).intValue());
		if (lvl <= 0)
			micView.setImageResource(micImages.get(0).intValue());
	}

	/**
	 * 录音停止后的处理
	 * 
	 * @param duration
	 *            录音停止时的时间
	 * @param tooShort
	 *            是否过短
	 */
	public final void stopRecording(long duration, boolean tooShort) {
		// Recorded even when the dialog is not showing, so isIntervalElapsed compares with the
		// latest stop.
		lastTime = duration;
		if (isShowing()) {
			Drawable drawable = micView.getDrawable();
			if (drawable instanceof AnimationDrawable)
				((AnimationDrawable) drawable).stop();
			if (tooShort) {
				micView.setImageResource(R.drawable.voice_error);
				tipText.setBackgroundColor(Color.WHITE);
				tipText.setText(R.string.im_voice_tooshort);
				handler.sendEmptyMessageDelayed(34, 1000);
			} else
				dialog.dismiss();
		}
	}

	public final boolean isShowing() {
		boolean flag = false;
		if (dialog != null)
			flag = dialog.isShowing();
		return flag;
	}

	/**
	 * 距上次停止是否超过1秒
	 * 
	 * @param time
	 * @return
	 */
	public final boolean isIntervalElapsed(long time) {
		// A lastTime of 0 means no stop has been recorded yet. Otherwise the gap must exceed 1000
		// ms, so a stop at 5000 blocks 6000 but allows 6001.
		return lastTime == 0 || time - lastTime > 1000;
	}

	public final boolean isCancelled() {
		return cancelled;
	}

	/**
	 * 设置是否取消
	 * 
	 * @param flag
	 */
	public final void setCancelled(boolean flag) {
		if (flag) {
			cancelled = true;
			Drawable drawable = micView.getDrawable();
			if (drawable instanceof AnimationDrawable)
				((AnimationDrawable) drawable).stop();
			micView.setImageResource(R.drawable.voice_error);
			// Once warned is set, the countdown text from VoiceCountdownTimer stays in place of
			// the cancel tip.
			if (!warned) {
				tipText.setBackgroundColor(Color.WHITE);
				tipText.setText(R.string.im_voice_cancle);
			}
		} else {
			cancelled = false;
			micView.setImageResource(R.drawable.mic);
			if (!warned) {
				tipText.setBackgroundColor(Color.WHITE);
				tipText.setText(R.string.im_voice_cancle_tip);
			}
		}
	}
}
