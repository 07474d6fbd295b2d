/*
 * Handles taps on chat rows for ChatAdapter and tells views apart by id. A photo opens
 * PhotoPreviewActivity, the warning icon asks whether to resend, and a voice bubble starts or
 * stops playback. It depends on the tag keys bindMessage sets and on the adapter's package-visible
 * playback fields, so both must change together.
 */
package hk.taldazo.vanke.ui.adapter;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.data.DaoManager;
import hk.taldazo.vanke.data.model.MessageRecord;
import hk.taldazo.vanke.ui.PhotoPreviewActivity;

final class ChatClickListener implements View.OnClickListener {
    final ChatAdapter owner;

    ChatClickListener(ChatAdapter ownerAdapter) {
        this.owner = ownerAdapter;
    }

    @Override
    public final void onClick(View v) {
        MessageRecord message;
        if (v.getId() == R.id.tv_chatimg) {
            String imgPath = (String) v.getTag(R.id.tv_chatimg);
            Intent intent = new Intent(owner.activity, PhotoPreviewActivity.class);
            // With an empty or missing path the tap does nothing.
            if (!TextUtils.isEmpty(imgPath)) {
                intent.putExtra("original_file_path", imgPath);
                owner.activity.startActivity(intent);
            }
        } else if (v.getId() == R.id.iv_warning) {
            message = (MessageRecord) v.getTag();
            AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity);
            // OK hands the message to DialogClickListener; cancel only dismisses the dialog.
            builder.setMessage(R.string.is_resend_msg)
                    .setTitle(R.string.resend)
                    .setPositiveButton(R.string.ok,
                            new DialogClickListener(this, message))
                    .setNegativeButton(R.string.cancel, null);
            AlertDialog dialog = builder.create();
            dialog.show();
        } else if (v.getId() == R.id.formclient_row_voice) {
            ImageView photoView =  (ImageView) v;
            ImageView retryView = (ImageView) v.getTag(R.id.iv_tip);
            if (retryView != null) {
                retryView.setVisibility(View.GONE);
            }
            message = (MessageRecord) v.getTag(R.id.tv_chatcontent);
            int index = (Integer) v.getTag(R.id.formclient_row_voice);
            // The first tap on an unplayed message marks its row, selected by sequence, as
            // audio_played in im_message.
            if (!message.isImportant()) {
                DaoManager.getMessageDao2().executeUpdate("update im_message set audio_played=1 where _id=" + message.getSequence() + ";");
            }
            // Compared by reference, so only the MessageRecord instance the player holds matches.
            // Otherwise the previous animation is cancelled, this message is played and a new
            // LoadingAnimationTask animates this bubble.
            if (owner.voicePlayer.getCurrentMessage() == message
                    && !owner.playing) {
                owner.stopVoice();
            } else {
                if (owner.playTask != null) {
                    owner.playTask.cancel(true);
                    owner.playTask = null;
                }

                owner.voicePlayer.play(message, index, owner.imagePlayer);
                owner.playTask = new LoadingAnimationTask(owner, photoView, message);
                owner.playTask.execute(new Void[0]);
            }
        }
    }
}
