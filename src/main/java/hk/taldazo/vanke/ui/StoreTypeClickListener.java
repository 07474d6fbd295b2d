/*
 * Reloads the store list for a single store type whenever the list requests a load.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.network.vo.store.StoreTypeVO;
import hk.taldazo.vanke.view.OnLoadListener;

final class StoreTypeClickListener implements OnLoadListener {
	final StoreListActivity activity;
	private final StoreTypeVO typeVo;

	StoreTypeClickListener(StoreListActivity activity,
			StoreTypeVO storeTypeVO) {
		this.activity = activity;
		this.typeVo = storeTypeVO;
	}

	@Override
	public final void onLoad() {
		// Paging restarts at page 1, so each load begins from the first page of this type.
		activity.currentPage = 1;
		activity.loadStores(activity.currentPage, typeVo.getId());
	}
}
