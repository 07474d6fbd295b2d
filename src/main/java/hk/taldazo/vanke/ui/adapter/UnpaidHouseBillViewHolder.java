/*
 * Caches the checkbox, month and amount views of one unpaid-bill row for UnpaidHouseBillAdapter to
 * reuse.
 */
package hk.taldazo.vanke.ui.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

final class UnpaidHouseBillViewHolder {
	
	final UnpaidHouseBillAdapter adapter;
	CheckBox checkBox;
	TextView timeView;
	TextView moneyView;
	
	UnpaidHouseBillViewHolder(UnpaidHouseBillAdapter  adapter){
		this.adapter = adapter;
		
	}
}
