/*
 * Handles clicks on chat rows by checking the view id. A photo opens PhotoPreviewActivity with the
 * path stored in the view's tv_chatimg tag, but only when the path is not empty. A warning icon
 * opens a resend dialog whose OK button runs ResendClickListener for the tagged message. A voice
 * bubble hides its unplayed marker and then either stops the playing message or starts this one.
 */
package hk.taldazo.vanke.ui.adapter;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.data.DaoManager;
import hk.taldazo.vanke.data.model.Message2;
import hk.taldazo.vanke.ui.PhotoPreviewActivity;

final class MessageClickListener implements View.OnClickListener {
	final MessageAdapter adapter;

	MessageClickListener(MessageAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		if (v.getId() == R.id.tv_chatimg) {
			String url = (String) v.getTag(R.id.tv_chatimg);
			Intent intent = new Intent(this.adapter.activity, PhotoPreviewActivity.class);
			if (!TextUtils.isEmpty(url)) {
				intent.putExtra("original_file_path", url);
				this.adapter.activity.startActivity(intent);
			}
		} else if (v.getId() == R.id.iv_warning) { // 发送失败
			// The warning view's plain tag is set by bindMessage only for failed messages.
			final Message2 message = (Message2) v.getTag();
			AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.activity);

			// Cancel has no listener, so it only closes the dialog.
			builder.setMessage(R.string.is_resend_msg).setTitle(R.string.resend)
					.setPositiveButton(R.string.ok, new ResendClickListener(this, message))
					.setNegativeButton(R.string.cancel, null);

			builder.create().show();
		} else if (v.getId() == R.id.formclient_row_voice) {
			ImageView play = (ImageView) v;
			ImageView img = (ImageView) v.getTag(R.id.iv_tip);

			// 若"new"标记还在，就干掉
			if (img != null)
				img.setVisibility(View.GONE);

			Message2 message = (Message2) v.getTag(R.id.tv_chatcontent);

			if (!message.isAudioPlayed()) {
				DaoManager.getMessageDao().executeUpdate(
						"update message_info set audio_played=1 where _id=" + message.getId() + ";");
			}

			// a second click on the playing message stops it
			if (this.adapter.voicePlayer.getCurrentMessage() == message && !this.adapter.paused) {
				this.adapter.stopVoice();
			} else {
				// The previous animation task is cancelled first, so its frames stop before the
				// new message's task takes over the adapter's voiceTask.
				if (this.adapter.voiceTask != null) {
					this.adapter.voiceTask.cancel(true);
					this.adapter.voiceTask = null;
				}

				// Any pending code-1 message of imageLoadHandler is removed before playback
				// starts.
				if (this.adapter.imageLoadHandler.hasMessages(1))
					this.adapter.imageLoadHandler.removeMessages(1);

				this.adapter.voicePlayer.play(message);

				this.adapter.voiceTask = new VoicePlayTask(this.adapter, play, message);
				this.adapter.voiceTask.execute();
			}
		}
	}
}
