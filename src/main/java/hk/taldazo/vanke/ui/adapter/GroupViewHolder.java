/*
 * Caches the views of one house header row, filled once in getGroupView and kept as the row's tag
 * for reuse.
 */
package hk.taldazo.vanke.ui.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class GroupViewHolder {
	final HouseListAdapter adapter;
	GroupViewHolder(HouseListAdapter adapter) {
		this.adapter = adapter;
	}
	ImageView roleIcon;
	TextView buildingText, addressText;
	Button addButton, deleteButton;
	LinearLayout tenantListLayout;
}
