/*
 * Keeps a community row's name and money views, the owning CommunityAdapter, and the CommunityVO
 * shown in that row.
 */
package hk.taldazo.vanke.ui.adapter;

import android.widget.TextView;

import hk.taldazo.vanke.network.vo.house.CommunityVO;

public final class CommunityViewHolder {
	
	final CommunityAdapter adapter;
	TextView nameView;
	TextView moneyView;
	public CommunityVO community;

	public CommunityViewHolder(CommunityAdapter adapter111) {
		adapter = adapter111;
	}
}
