/*
 * Loads the next page when the list asks for more, as long as currentPage is below totalPages. At
 * the last page it only refreshes the footer, so at page 3 of 3 no request is made.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.view.OnLoadMoreListener;

final class LoadMoreListener2 implements OnLoadMoreListener {
	@Override
	public void onLoadMore() {
		if (owner.currentPage < owner.totalPages) {
			owner.currentPage++;
			owner.loadHouseList();
		} else {
			owner.listView.updateFooterText(owner.houseList.getHouselist().size(), owner.currentPage, owner.totalPages);
		}
	}
	
	final HouseSearchFragment owner;
	
	LoadMoreListener2(HouseSearchFragment houseSearchFragment) {
		this.owner=houseSearchFragment;
	}
}
