/*
 * Caches the child views of one store-reply row for StoreReplyAdapter: avatar, name, rating,
 * content, three image slots, divider, time, and the praise icon and count.
 */
package hk.taldazo.vanke.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import hk.taldazo.vanke.view.MTextView;

final class ViewHolder {
    final StoreReplyAdapter owner;
    ImageView avatar;
    TextView nameText;
    RatingBar ratingBar;
    MTextView contentText;
    ImageView imageOne;
    ImageView imageTwo;
    ImageView imageThree;
    View divider;
    TextView timeText;
    ImageView praiseIconView;
    TextView praiseCountText;

    ViewHolder(StoreReplyAdapter owner) {
        this.owner = owner;
    }
}
