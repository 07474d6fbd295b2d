/*
 * Opens the add-tenant screen for an owner's house, or refuses once the house already lists ten
 * tenants.
 */
package hk.taldazo.vanke.ui.adapter;

import android.content.Intent;
import android.view.View;

import hk.taldazo.vanke.network.vo.house.HouseListVO;
import hk.taldazo.vanke.ui.AddTenantActivity;

import java.io.Serializable;

//添加租客
final class AddTenantClickListener implements View.OnClickListener {
	final HouseListAdapter adapter;
	private HouseListVO houseList;
	
	public AddTenantClickListener(HouseListAdapter adapter, HouseListVO houseList) {
		this.adapter = adapter;
		this.houseList = houseList;
	}
	@Override
	public final void onClick(View v) {
		// The screen opens when the house exists and its tenant list is null or holds fewer than
		// ten entries. With 9 tenants it opens, with 10 the limit toast shows, and a null house
		// also falls through to the toast.
		if((this.houseList != null && this.houseList.getTenantList() == null) || (this.houseList != null && this.houseList.getTenantList() != null && this.houseList.getTenantList().size()<10)) {
			Intent intent = new Intent(adapter.context, AddTenantActivity.class);
			intent.putExtra("houseId", this.houseList.getHouseId());
			intent.putExtra("HouseList", (Serializable) adapter.houseList);
			adapter.context.startActivity(intent);
		} else {
			this.adapter.app.showToast("最多只能添加10个住户！");
		}
	}
}
