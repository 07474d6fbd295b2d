/*
 * Fetches the selection panel data from the network, stores and caches it, then posts message 1 so
 * the handler fills the spinners and loads the list. A null response leaves the current data in
 * place.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.network.vo.QuerySellSelectionRespVO;
import hk.taldazo.vanke.util.VankeFileCache;

final class SellSelectionLoader implements Runnable {
	/** 后台加载选择面板数据 */
	@Override
	public void run() {
		QuerySellSelectionRespVO selection = owner.networkClient.querySellSelection();
		if (selection != null) {
			owner.sellSelection = selection;
			VankeFileCache.saveSellSelection(selection);
			owner.handler.sendEmptyMessage(1);
		}
	}
	final HouseSearchFragment owner;
	
	SellSelectionLoader(HouseSearchFragment houseSearchFragment) {
		this.owner = houseSearchFragment;
	}
}
