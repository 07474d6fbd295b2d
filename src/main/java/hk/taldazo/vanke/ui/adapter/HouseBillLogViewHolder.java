/*
 * Caches the subject, amount, time and status views of one payment-record row for
 * HouseBillLogAdapter to reuse.
 */
package hk.taldazo.vanke.ui.adapter;

import android.widget.TextView;

final class HouseBillLogViewHolder {
	
	final HouseBillLogAdapter adapter;
	TextView subjectView;
	TextView amountView;
	TextView timeView;
	TextView statusView;
	
	HouseBillLogViewHolder(HouseBillLogAdapter houseBillLogAdapter){
		this.adapter=houseBillLogAdapter;
	}
}
