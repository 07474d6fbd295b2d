/*
 * Opens the tenant details screen for one tenant of an owner's house, passing the house id and the
 * tenant's record as the "houseId" and "tenantHouseInfo" extras. getChildView creates it on each
 * bind, so it carries the tenant of that row.
 */
package hk.taldazo.vanke.ui.adapter;

import android.content.Intent;
import android.view.View;

import hk.taldazo.vanke.network.vo.house.HouseTenantListVO;
import hk.taldazo.vanke.ui.TenantInfoActivity;

final class TenantInfoClickListener implements View.OnClickListener {
	final HouseListAdapter adapter;
	private int houseId;
	private HouseTenantListVO tenantInfo;
	public TenantInfoClickListener(HouseListAdapter adapter, int houseId, HouseTenantListVO tenantInfo) {
		this.adapter = adapter;
		this.houseId = houseId;
		this.tenantInfo = tenantInfo;
	}
	
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(adapter.context, TenantInfoActivity.class);
		intent.putExtra("houseId", this.houseId);
		intent.putExtra("tenantHouseInfo", this.tenantInfo);
		adapter.context.startActivity(intent);
	}
	
}
