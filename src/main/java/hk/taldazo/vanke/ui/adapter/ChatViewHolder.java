/*
 * Caches the views of one chat message row along with the owning ChatAdapter; only the photo view
 * is public, the rest are package-visible.
 */
package hk.taldazo.vanke.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class ChatViewHolder {
	
	final ChatAdapter panel;
	TextView timeView;
	ImageView avatarView;
	TextView nameView;
	TextView contentView;
	ImageView retryView;
	TextView sizeView;
	ImageView statusView;
	ImageView iconView;
	public ImageView photoView;

	public ChatViewHolder(ChatAdapter adapter) {
		panel = adapter;
	}
}
