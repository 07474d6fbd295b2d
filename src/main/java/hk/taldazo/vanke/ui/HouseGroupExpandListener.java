/*
 * Whenever any group expands, this collapses every group whose house role is "FAMILY", using the
 * house index as the group position.
 */
package hk.taldazo.vanke.ui;

import android.widget.ExpandableListView;

import hk.taldazo.vanke.network.vo.house.HouseListVO;

final class HouseGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
	
	final MyHouseInfoActivity activity;
	
	HouseGroupExpandListener(MyHouseInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onGroupExpand(int groupPosition) {
		// Group i is taken to be houses.get(i), the same list the handler passes to the adapter.
		for (int i = 0; i < activity.houses.size(); i++) {
			if ("FAMILY".equals(activity.houses.get(i).getHouse_role())) {
				activity.houseList.collapseGroup(i);
			}
		}
	}
}
