/*
 * Row cache for ReplyAdapter holding the name, content, time and avatar views of one reply row.
 */
package hk.taldazo.vanke.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class ReplyViewHolder {
    TextView nameView;
    TextView contentView;
    TextView timeView;
    ImageView avatarView;
    final ReplyAdapter adapter;

    ReplyViewHolder(ReplyAdapter adapter) {
        super();
        this.adapter = adapter;   	 
    }
}
