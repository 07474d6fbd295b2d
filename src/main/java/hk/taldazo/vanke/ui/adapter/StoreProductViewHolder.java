/*
 * Holds the views of a product row together with the product and store last bound to it.
 * praiseImage, product and store are public, so code outside the package can read a row's state
 * from its holder.
 */
package hk.taldazo.vanke.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import hk.taldazo.vanke.network.vo.store.ProductVO;
import hk.taldazo.vanke.network.vo.store.StoreInfoVO;

/**
 * @Description: 产品列表项的View持有者
 * @FileName: StoreProductViewHolder.java
 * @Encoding: UTF-8
 * 
 */
public final class StoreProductViewHolder {
	/** 所属对象 */
	final StoreProductAdapter adapter;

	public ImageView praiseImage;
	ImageView logoImage;
	TextView titleText;
	TextView priceText;
	TextView praiseCountText;
	public ProductVO product;
	public StoreInfoVO store;

	public StoreProductViewHolder(StoreProductAdapter adapter) {
		this.adapter = adapter;
	}
}
