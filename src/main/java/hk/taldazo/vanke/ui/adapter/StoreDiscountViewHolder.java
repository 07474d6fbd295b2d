/*
 * Caches the four views of a discount row. StoreDiscountAdapter.getView looks them up once per
 * inflated row instead of on every bind.
 */
package hk.taldazo.vanke.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * @Description: 优惠列表项的View持有者
 * @FileName: StoreDiscountViewHolder.java
 * @Encoding: UTF-8
 * 
 */
final class StoreDiscountViewHolder {
	/** 所属Adapter */
	final StoreDiscountAdapter adapter;

	ImageView picImage;
	TextView titleText;
	TextView timeText;
	TextView contentText;

	StoreDiscountViewHolder(StoreDiscountAdapter adapter) {
		this.adapter = adapter;
	}
}
