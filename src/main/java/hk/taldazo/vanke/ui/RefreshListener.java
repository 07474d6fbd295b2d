/*
 * On pull-to-refresh, resets paging to page 1 and reloads, so the result replaces the list and
 * updates the cache.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.view.OnRefreshListener;

final class RefreshListener implements OnRefreshListener {
	@Override
	public void onRefresh() {
		owner.currentPage = 1;
		owner.loadHouseList();
	}
	
	final HouseSearchFragment owner;
	
	RefreshListener(HouseSearchFragment houseSearchFragment) {
		this.owner=houseSearchFragment;
	}
}
