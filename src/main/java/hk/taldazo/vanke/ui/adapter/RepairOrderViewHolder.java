/*
 * Keeps every view of one repair order row, including text fields, three thumbnails, three action
 * buttons and the unread marker, so RepairOrderAdapter can rebind a recycled row without repeated
 * lookups.
 */
package hk.taldazo.vanke.ui.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

final class RepairOrderViewHolder {
    TextView repairNoView;
    TextView houseNumberView;
    TextView statusView;
    TextView contentView;
    TextView nameView;
    TextView timeView;
    ImageView thumbnailView1;
    ImageView thumbnailView2;
    ImageView thumbnailView3;
    Button sendBackButton;
    Button acceptButton;
    Button revocationButton;
    ImageView unreadIcon;
    final RepairOrderAdapter adapter;

    RepairOrderViewHolder(RepairOrderAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
