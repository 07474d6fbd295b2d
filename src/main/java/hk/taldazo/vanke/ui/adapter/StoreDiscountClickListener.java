/*
 * Opens StoreDiscountInfoActivity for one discount, passing the discount and, when the adapter has
 * one, the owning store as extras.
 */
package hk.taldazo.vanke.ui.adapter;

import android.content.Intent;
import android.view.View;

import hk.taldazo.vanke.network.vo.store.StoreDiscountVO;
import hk.taldazo.vanke.ui.StoreDiscountInfoActivity;

/**
 * 优惠列表项的点击事件响应
 */
final class StoreDiscountClickListener implements View.OnClickListener {

	/** 所属Adapter */
	final StoreDiscountAdapter adapter;

	/** 优惠信息 */
	private final StoreDiscountVO discount;

	StoreDiscountClickListener(StoreDiscountAdapter adapter, StoreDiscountVO discount) {
		this.adapter = adapter;
		this.discount = discount;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, StoreDiscountInfoActivity.class);
		intent.putExtra("discount", this.discount); // 将优惠信息传递到下一activity
		// shopInfo is read from the adapter at tap time rather than bind time, so a later
		// updateData is reflected. When it is null the extra is left out.
		if (null != adapter.shopInfo) {
			intent.putExtra("shopInfo", this.adapter.shopInfo); // 将优惠所属店铺信息传递到下一activity
		}
		adapter.context.startActivity(intent);
	}
}
