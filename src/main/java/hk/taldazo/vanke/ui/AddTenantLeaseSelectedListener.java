/*
 * Copies the spinner position straight into the activity's leaseMonths, so the raw position, not
 * the item text, is what AddTenantSubmitTask later passes to addHouseTenant.
 */
package hk.taldazo.vanke.ui;

import android.view.View;
import android.widget.AdapterView;

final class AddTenantLeaseSelectedListener implements
		AdapterView.OnItemSelectedListener {
	final AddTenantActivity activity;

	AddTenantLeaseSelectedListener(
			AddTenantActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		activity.leaseMonths = position;
	}

	/**
	 * Leaves the previous leaseMonths in place.
	 */
	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
	}
}
