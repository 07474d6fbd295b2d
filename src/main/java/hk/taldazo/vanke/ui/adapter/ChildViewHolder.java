/*
 * Caches the views of one child row, so getChildView in HouseListAdapter can reuse a recycled row
 * through its tag instead of looking the views up again.
 */
package hk.taldazo.vanke.ui.adapter;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class ChildViewHolder {
	final HouseListAdapter adapter;
	ChildViewHolder(HouseListAdapter adapter) {
		this.adapter = adapter;
	}
	RelativeLayout itemLayout, tenantLayout;
	TextView nameText, timeText, tenantNameText, rentTimeText;
	Button deleteButton;
	LinearLayout noTenantLayout;
}
