/*
 * Stores the spinner position as selectedDelay, which TenantInfoSubmitTask sends as the extension.
 * With TenantInfoLeaseAdapter, position 0 is the prompt row and position n means n months.
 */
package hk.taldazo.vanke.ui;

import android.view.View;
import android.widget.AdapterView;

final class TenantInfoItemSelectedListener implements
		AdapterView.OnItemSelectedListener {
	final TenantInfoActivity activity;

	TenantInfoItemSelectedListener(
			TenantInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		activity.selectedDelay = position;
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
	}
}
