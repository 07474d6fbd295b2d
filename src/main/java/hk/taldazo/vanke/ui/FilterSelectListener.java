/*
 * Reacts to a selection in one of the four filter spinners of the house search screen by writing
 * the chosen value into the owning fragment's query fields and then triggering a reload. The
 * filterType string is fixed at construction and picks the branch, so it must match one of the
 * four names the fragment passes. Each selected row's tag must be a HouseViewHolder whose value is
 * the spinner item. A null value clears the matching fields.
 */
package hk.taldazo.vanke.ui;

import android.view.View;
import android.widget.AdapterView;

import hk.taldazo.vanke.network.vo.house.HoseingCommunityVO;
import hk.taldazo.vanke.network.vo.house.HoseingPriceVO;
import hk.taldazo.vanke.network.vo.house.HoseingTypeVO;
import hk.taldazo.vanke.ui.adapter.HouseViewHolder;

/**
 * 各个范围选择列表的点击监听器
 */
final class FilterSelectListener implements AdapterView.OnItemSelectedListener {
	String filterType;
	
	public FilterSelectListener(HouseSearchFragment houseSearchFragment, String string) {
		this.owner=houseSearchFragment;
		this.filterType=string;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Rows without a tag are ignored. Any handled selection restarts paging at page 1, so the
		// new filter's results replace the old list.
		if (view != null && view.getTag() != null) {
			owner.currentPage = 1;
			if (filterType.equals("dealTypeAdapter")) {
				HouseViewHolder holder = (HouseViewHolder) view.getTag();
				if (holder != null && holder.value != null) {
					owner.dealType = (Integer) holder.value;
					// Changing deal type reloads the selection panel, because HouseListHandler
					// fills priceAdapter with getPricelist(dealType). That reload then reloads the
					// house list through message 1.
					owner.loadSellSelection();
				}
			} else if (filterType.equals("communityAdapter")) {
				HouseViewHolder holder = (HouseViewHolder) view.getTag();
				if (holder != null) {
					if (holder.value != null) {
						HoseingCommunityVO community = (HoseingCommunityVO) holder.value;
						owner.communityId = community.getCommunityid();
					} else {
						owner.communityId = null;
					}
					// The house list is reloaded here only once selection data has arrived. Before
					// that, the handler's message 1 triggers the first list load.
					if (owner.sellSelection != null) {
						owner.loadHouseList();
					}
				}
			} else if (filterType.equals("priceAdapter")) {
				HouseViewHolder holder = (HouseViewHolder) view.getTag();
				if (holder != null) {
					if (holder.value != null) {
						HoseingPriceVO price = (HoseingPriceVO) holder.value;
						owner.maxPrice = price.getMaxprice();
						owner.minPrice = price.getMinprice();
					} else {
						owner.maxPrice = null;
						owner.minPrice = null;
					}
					if (owner.sellSelection != null) {
						owner.loadHouseList();
					}
				}
			} else if (filterType.equals("houseTypeAdapter")) {
				HouseViewHolder holder = (HouseViewHolder) view.getTag();
				if (holder != null) {
					if (holder.value != null) {
						HoseingTypeVO houseType = (HoseingTypeVO) holder.value;
						owner.hall = houseType.getHall();
						owner.room = houseType.getRoom();
					} else {
						owner.hall = null;
						owner.room = null;
					}
					if (owner.sellSelection != null) {
						owner.loadHouseList();
					}
				}
			}
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
	final HouseSearchFragment owner;
}
