/*
 * Holds the text views of one row for a BillListAdapter, so a recycled row can be rebound without
 * new lookups.
 */
package hk.taldazo.vanke.ui.adapter;

import android.widget.TextView;

final class PostItemViewHolder {
	final BillListAdapter adapter;
	PostItemViewHolder(BillListAdapter adapter) {
		this.adapter = adapter;
	}
	TextView titleView;
	TextView contentView;
	TextView authorView;
	TextView timeView;
	TextView unreadView;
	TextView commentCountView;
}
