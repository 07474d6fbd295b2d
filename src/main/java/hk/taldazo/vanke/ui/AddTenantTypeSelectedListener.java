/*
 * Maps the role spinner position to the role string sent with the request and toggles the
 * lease-time row. Position 1 (TENANT) shows the row and sets leaseRequired, while 0 (empty role)
 * and 2 (FAMILY) hide it and clear the flag.
 */
package hk.taldazo.vanke.ui;

import android.view.View;
import android.widget.AdapterView;

final class AddTenantTypeSelectedListener implements
		AdapterView.OnItemSelectedListener {
	final AddTenantActivity activity;

	AddTenantTypeSelectedListener(
			AddTenantActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		// Any other position leaves the role, the row's visibility and leaseRequired as they were.
		if (position == 0) {
			activity.selectedRole = "";
			activity.timeLayout.setVisibility(View.GONE);
			activity.leaseRequired = false;
		} else if (position == 1) {
			activity.selectedRole = "TENANT";
			activity.timeLayout.setVisibility(View.VISIBLE);
			activity.leaseRequired = true;
		} else if (position == 2) {
			activity.selectedRole = "FAMILY";
			activity.timeLayout.setVisibility(View.GONE);
			activity.leaseRequired = false;
		}
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
	}
}
