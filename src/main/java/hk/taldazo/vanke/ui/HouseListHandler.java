/*
 * Applies loaded data to the search fragment's views on the handler's thread, driven by message
 * codes 1 and 2 sent by the fragment and its loader runnables.
 */
package hk.taldazo.vanke.ui;

import android.os.Handler;
import android.os.Message;

final class HouseListHandler extends Handler {
	// 1: 选择面板数据已加载, 2: 房源列表数据已加载
	@Override
	public void handleMessage(Message msg) {
		// Code 1 fills the community, price and house type spinners from the selection data, with
		// prices chosen for the current deal type, and then loads the house list.
		if (msg.what == 1) {
			if (owner.sellSelection != null) {
				owner.communityAdapter.setItems(owner.sellSelection.getCommunityids());
				owner.priceAdapter.setItems(owner.sellSelection.getPricelist(owner.dealType));
				owner.houseTypeAdapter.setItems(owner.sellSelection.getTypelist());
				owner.loadHouseList();
			}
		} else if (msg.what == 2) {
			if (owner.listView != null) {
				owner.listView.onRefreshFinished();				
			}
			if (owner.houseList != null) {
				// Code 2 stores the page count used by LoadMoreListener2 and shows the whole
				// accumulated list, not just the newest page.
				owner.totalPages = owner.houseList.getTotalpage();
				owner.houseAdapter.setHouses(owner.houseList.getHouselist());
				owner.listView.updateFooterText(owner.houseList.getHouselist().size(), owner.currentPage, owner.totalPages);
			}
		}
	}

	final HouseSearchFragment owner;

	HouseListHandler(HouseSearchFragment houseSearchFragment) {
		this.owner = houseSearchFragment;
	}
}
