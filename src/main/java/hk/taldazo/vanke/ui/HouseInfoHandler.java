/*
 * Main-thread handler for message 1 from the house list fetch. It shows the fetched houses,
 * expands every group, and copies each house into the stored login record so that the app's login
 * info carries the current list. If the adapter is still null, the message is dropped and the
 * login record is left unchanged.
 */
package hk.taldazo.vanke.ui;

import android.os.Handler;
import android.os.Message;

import hk.taldazo.vanke.network.vo.house.HouseInfo;
import hk.taldazo.vanke.network.vo.house.HouseListVO;
import hk.taldazo.vanke.network.vo.user.LoginRespVO;

import java.util.ArrayList;
import java.util.List;

final class HouseInfoHandler extends Handler {
	
	final MyHouseInfoActivity activity;
	
	HouseInfoHandler(MyHouseInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 1 && activity.houseAdapter != null) {
			activity.houseAdapter.setHouseList(activity.houses);
			for (int i = 0; i < activity.houseAdapter.getGroupCount(); i++) {
				activity.houseList.expandGroup(i);
			}
			LoginRespVO user = activity.app.getLoginInfo();
			List<HouseInfo> houseInfo = new ArrayList<HouseInfo>();
			// Builds HouseInfo copies field by field, and the new list replaces the login record's
			// previous house info rather than merging with it.
			for (HouseListVO item : activity.houses) {
				HouseInfo hi = new HouseInfo();
				hi.setHouseId(item.getHouseId());
				hi.setHouse_role(item.getHouse_role());
				hi.setType(item.getType());
				hi.setNumber(item.getNumber());
				hi.setCommunityId(item.getCommunityId());
				hi.setCommunityName(item.getCommunityName());
				hi.setCommunityAddress(item.getCommunityAddress());
				hi.setBuilding(item.getBuilding());
				houseInfo.add(hi);
			}
			user.setHouseInfo(houseInfo);
			// Writes the changed record back through the app setter so the stored login info
			// reflects the new houses.
			activity.app.setLoginInfo(user);
		}
	}
}
