/*
 * Lists a store's products, showing each one's picture, name, price, praise count and a praise
 * icon that reflects whether it is praised. updateData replaces the products and sets the store
 * they belong to. getView copies that store and the bound product into the public fields of
 * StoreProductViewHolder, so code holding a row's holder can tell which product and store the row
 * shows. This adapter sets no click handling itself.
 */
package hk.taldazo.vanke.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.network.vo.store.ProductVO;
import hk.taldazo.vanke.network.vo.store.StoreInfoVO;
import hk.taldazo.vanke.util.ImageLoaderUtils;

import java.util.List;

/**
 * 产品列表
 * <p>
 * </p>
 * 
 * 
 */
public final class StoreProductAdapter extends BaseAdapter {

	Context context;
	List<ProductVO> products;
	StoreInfoVO store;
	VankeClubApplication app = null;
	
	public StoreProductAdapter(Activity context, List<ProductVO> products) {
		this.context = context;
		this.products = products;
		// The cast requires the application object to be a VankeClubApplication; any other class
		// makes construction throw ClassCastException.
		this.app = (VankeClubApplication) context.getApplicationContext();
	}
	
	/** 更新数据源 */
	public void updateData(List<ProductVO> products, StoreInfoVO store) {
		this.products = products;
		this.store = store;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return this.products != null ? this.products.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		StoreProductViewHolder holder;
		if (convertView == null) {
			holder = new StoreProductViewHolder(this);
			LayoutInflater layoutInflater = LayoutInflater.from(context);
			convertView = layoutInflater.inflate(R.layout.store_product_list_item, null);
			holder.praiseImage = (ImageView) convertView.findViewById(R.id.iv_praise_img);
			holder.logoImage = (ImageView) convertView.findViewById(R.id.img_product_pic);
			holder.titleText = (TextView) convertView.findViewById(R.id.tv_product_title);
			holder.priceText = (TextView) convertView.findViewById(R.id.tv_store_price);
			holder.praiseCountText = (TextView) convertView.findViewById(R.id.tv_store_praise_count);
			convertView.setTag(holder);
		} else {
			holder = (StoreProductViewHolder) convertView.getTag();
		}
		ProductVO productVO = this.products.get(position);
		// The store is copied on every bind, so holders pick up the latest updateData. Before
		// updateData runs, this copy is null.
		holder.store = this.store;
		holder.product = productVO;
		// Resetting first means a recycled row whose product has no logo URL longer than one
		// character shows the default picture, not the previous product's.
		holder.logoImage.setImageResource(R.drawable.chat_image_default_1_1);
		if (productVO.getLogo_icon() != null && productVO.getLogo_icon().length() > 1) {
			ImageLoaderUtils.displayImage(productVO.getLogo_icon(), holder.logoImage, R.drawable.chat_image_default_1_1);
		}
		holder.titleText.setText(productVO.getName());
		// The full-width yuan sign is prepended, and the number is formatted by String.valueOf
		// with no fixed decimals or rounding.
		holder.priceText.setText("￥" + String.valueOf(productVO.getPrice()));
		holder.praiseCountText.setText(String.valueOf(productVO.getPraise_count()));
		// Both branches set the icon, so a recycled row never keeps the previous product's praise
		// state.
		if (productVO.isPraised()) {
			holder.praiseImage.setImageResource(R.drawable.praise_down_icon);
		} else {
			holder.praiseImage.setImageResource(R.drawable.praise_up_icon);
		}
		return convertView;
	}

}
