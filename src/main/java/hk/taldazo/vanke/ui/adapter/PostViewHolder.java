/*
 * Holds one post list row's title, content, time, owner and status views and up to four
 * thumbnails, so PostListAdapter can rebind a recycled row without looking the views up again.
 */
package hk.taldazo.vanke.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class PostViewHolder {
    TextView titleView;
    TextView contentView;
    TextView timeView;
    TextView ownerView;
    TextView statusView;
    ImageView thumbnailView1;
    ImageView thumbnailView2;
    ImageView thumbnailView3;
    ImageView thumbnailView4;
    final PostListAdapter adapter;

    PostViewHolder(PostListAdapter adapter) {
        super();
        this.adapter = adapter;   	 
    }
}
