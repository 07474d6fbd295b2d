package hk.taldazo.vanke.ui.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Caches a bill group's month, amount and paid-state views plus the title layout whose background
 * marks expansion.
 */
final class HouseBillGroupViewHolder {
	final HouseBillExpandableAdapter adapter;
	TextView timeView;
	TextView moneyView;
	TextView payView;
	RelativeLayout titleLayout;

	HouseBillGroupViewHolder(HouseBillExpandableAdapter adapter) {
		this.adapter = adapter;
	}
}
