/*
 * Row cache for HouseInfoAdapter: it holds the row's address text, its role icon and the HouseInfo
 * last bound to it.
 */
package hk.taldazo.vanke.ui;

import android.widget.ImageView;
import android.widget.TextView;

import hk.taldazo.vanke.network.vo.house.HouseInfo;

final class HouseInfoHolder {
	final HouseInfoAdapter adapter;
	HouseInfo houseInfo;
	TextView addressText;
	ImageView roleIcon;
	HouseInfoHolder(HouseInfoAdapter houseinfoadapter)
	{
		adapter=houseinfoadapter;
	}
}
