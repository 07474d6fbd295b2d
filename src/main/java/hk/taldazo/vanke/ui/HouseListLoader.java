/*
 * Fetches one page of houses using the fragment's current filters and page number. It then merges
 * that page into the fragment's list and schedules message 2, so the handler updates the view
 * after 2000 ms.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.network.vo.house.QueryHouseListRespVO;
import hk.taldazo.vanke.util.VankeFileCache;

final class HouseListLoader implements Runnable {
	/** 后台加载房源列表数据 */
	@Override
	public void run() {
		QueryHouseListRespVO vo = owner.networkClient.queryHouseList(owner.dealType, owner.communityId,
				owner.maxPrice, owner.minPrice, owner.maxArea, owner.minArea,
				owner.hall, owner.room, owner.currentPage);
		if (vo != null) {
			if (vo.resultStatus()) {
				// Page 1 replaces the list and is cached under the deal type, which loadHouseList
				// reads back for its first display. Later pages append to the existing list and
				// refresh the page count.
				if (owner.currentPage == 1) {
					owner.houseList = vo;
					owner.handler.sendEmptyMessageDelayed(2, 2000);
					VankeFileCache.saveHouseList(vo, owner.dealType);
				} else {
					owner.houseList.setTotalpage(vo.getTotalpage());
					owner.houseList.getHouselist().addAll(vo.getHouselist());
					owner.handler.sendEmptyMessageDelayed(2, 2000);
				}
			} else {
				// A failed status shows the server's text as a toast. A null response changes
				// nothing.
				owner.app.showToast(vo.getText());
			}
		}
	}
	final HouseSearchFragment owner;

	HouseListLoader(HouseSearchFragment houseSearchFragment) {
		this.owner=houseSearchFragment;
	}
}
