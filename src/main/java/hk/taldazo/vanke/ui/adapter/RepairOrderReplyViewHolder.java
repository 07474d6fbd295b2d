/*
 * Row cache for RepairOrderReplyAdapter holding the name, content, time and avatar views of one
 * reply row.
 */
package hk.taldazo.vanke.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class RepairOrderReplyViewHolder {
    TextView nameView;
    TextView contentView;
    TextView timeView;
    ImageView avatarView;
    final RepairOrderReplyAdapter adapter;

    RepairOrderReplyViewHolder(RepairOrderReplyAdapter adapter) {
        super();
        this.adapter = adapter;   	 
    }
}
