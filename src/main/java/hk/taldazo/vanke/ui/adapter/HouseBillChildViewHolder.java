/*
 * Caches the name and fee views of one bill line shown under an expanded house-bill group.
 */
package hk.taldazo.vanke.ui.adapter;

import android.widget.TextView;

final class HouseBillChildViewHolder {
	final HouseBillExpandableAdapter adapter;
	TextView nameView;
	TextView moneyView;

	HouseBillChildViewHolder(HouseBillExpandableAdapter adapter) {
		this.adapter = adapter;
	}
}
