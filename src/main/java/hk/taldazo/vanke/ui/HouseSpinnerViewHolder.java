/*
 * Caches one spinner row's name TextView and the house bound to it, so a recycled row skips
 * findViewById.
 */
package hk.taldazo.vanke.ui;

import android.widget.TextView;

import hk.taldazo.vanke.network.vo.house.HouseInfo;

public final class HouseSpinnerViewHolder {
	TextView nameView;
	HouseInfo house;
	final HouseSpinnerAdapter adapter;
	
	public HouseSpinnerViewHolder(HouseSpinnerAdapter adapter) {
		this.adapter = adapter;
	}
}
