/*
 * Small helpers for house screens. They copy a community's id, name and address into a new
 * HouseInfo, show the three menu buttons with their backgrounds, and set a role icon from a role
 * string.
 */
package hk.taldazo.vanke.util;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.house.CommunityVO;
import hk.taldazo.vanke.network.vo.house.HouseInfo;

public final class HouseUtils {
	
	/**
	 * 转换
	 * @param communityVo
	 * @return
	 */
	public static HouseInfo toHouseInfo(CommunityVO communityVo){
		HouseInfo info = new HouseInfo();
		info.setCommunityId(communityVo.getCommunityId());
		info.setCommunityName(communityVo.getCommunityName());
		info.setCommunityAddress(communityVo.getCommunityAddress());
		return info;		
	}
	/**
	 * 背景
	 * @param top
	 * @param mid
	 * @param bottom
	 */
	public static void setMenuBackgrounds(Button top,Button mid,Button bottom){
		// All three buttons are made visible, so a caller that wants one hidden must hide it again
		// afterwards.
		top.setVisibility(View.VISIBLE);
		top.setBackgroundResource(R.drawable.menu_top);
		mid.setVisibility(View.VISIBLE);
		mid.setBackgroundResource(R.drawable.menu_mid);
		bottom.setVisibility(View.VISIBLE);
		bottom.setBackgroundResource(R.drawable.menu_mid);
	}
	/**
	 * 角色图标
	 * @param userRole
	 * @param img
	 */
	public static void setRoleIcon(String userRole,ImageView img){
		// A null role leaves the image view untouched. Matching is exact and case-sensitive.
		// SELLER and TENEMENT make the view visible but keep whatever image it already had, and
		// any unlisted role hides the view with GONE, which frees its layout space.
		if (userRole != null) {
			if ("SELLER".equals(userRole)) {
				img.setVisibility(View.VISIBLE);
			} else if ("TENEMENT".equals(userRole)) {
				img.setVisibility(View.VISIBLE);
			} else if ("OWNER".equals(userRole)) {
				img.setVisibility(View.VISIBLE);
				img.setImageResource(R.drawable.house_owner);
			} else if ("TENANT".equals(userRole)) {
				img.setVisibility(View.VISIBLE);
				img.setImageResource(R.drawable.house_tenant);
			} else if ("FAMILY".equals(userRole)) {
				img.setVisibility(View.VISIBLE);
				img.setImageResource(R.drawable.house_family);
			} else {
				img.setVisibility(View.GONE);
			}
		}	
	}
}
