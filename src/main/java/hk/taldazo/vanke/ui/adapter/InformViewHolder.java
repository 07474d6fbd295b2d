/*
 * Caches the time, title, content, picture and unread-marker views of one inform row for reuse.
 */
package hk.taldazo.vanke.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class InformViewHolder {
	TextView time;
	TextView title;
	TextView content;
	ImageView picture;
	ImageView unread;
    final InformAdapter adapter;

    InformViewHolder(InformAdapter adapter) {
        this.adapter = adapter;
    }
}
