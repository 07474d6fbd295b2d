/*
 * Caches one chat row's child views, kept as the row's tag. bindMessage fills warningView during
 * binding, not at creation.
 */
package hk.taldazo.vanke.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class MessageViewHolder {
	TextView timeView;
	ImageView pictureView;
	ImageView voiceView;
	TextView contentView;
	TextView durationView;
	ImageView portraitView;
	ImageView tipView;
	TextView senderNameView;
	ImageView warningView;
	final MessageAdapter adapter;

	MessageViewHolder(MessageAdapter adapter) {
		this.adapter = adapter;
	}
}
