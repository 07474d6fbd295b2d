/*
 * Caches the five views of a store row. StoreListAdapter.getView finds them once when a row is
 * inflated and reuses them whenever the row is recycled.
 */
package hk.taldazo.vanke.ui.adapter;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * @Description: 店铺列表项的View持有者
 * @FileName: StoreListViewHolder.java
 * @Encoding: UTF-8
 * 
 */
final class StoreListViewHolder {
	/** 所属Adapter */
	final StoreListAdapter adapter;

	ImageView logoImage;
	TextView nameText;
	RatingBar ratingBar;
	TextView addressText;
	TextView ratingText;

	StoreListViewHolder(StoreListAdapter adapter) {
		this.adapter = adapter;
	}
}
