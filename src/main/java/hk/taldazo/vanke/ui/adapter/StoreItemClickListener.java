/*
 * Opens StoreInfoActivity for the tapped store from the adapter's context. Only the store's id is
 * passed, under the key storeId.
 */
package hk.taldazo.vanke.ui.adapter;

import android.content.Intent;
import android.view.View;

import hk.taldazo.vanke.network.vo.store.StoreInfoVO;
import hk.taldazo.vanke.ui.StoreInfoActivity;

/**
 * 店铺列表项的点击事件响应
 */
final class StoreItemClickListener implements View.OnClickListener {

	/** 所属Adapter */
	final StoreListAdapter adapter;

	/** 店铺信息 */
	private final StoreInfoVO store;

	StoreItemClickListener(StoreListAdapter adapter, StoreInfoVO store) {
		this.adapter = adapter;
		this.store = store;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(adapter.context, StoreInfoActivity.class);
		intent.putExtra("storeId", store.getId()); // 将店铺编号传递到下一activity
		adapter.context.startActivity(intent);
	}

}
