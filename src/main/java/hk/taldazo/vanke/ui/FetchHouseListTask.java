/*
 * Worker that loads the signed-in user's house list and hands it to the house info activity.
 */
package hk.taldazo.vanke.ui;

import android.os.Message;

import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.house.HouseInfoListRespVO;

final class FetchHouseListTask implements Runnable {
	
	final MyHouseInfoActivity activity;
	
	FetchHouseListTask(MyHouseInfoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		HouseInfoListRespVO response = VankeApi.getInstance().getHouseInfoList(activity.app.getUserAccount());
		if (response != null && response.resultStatus()) {
			// A null list sends no message, so the view keeps what it showed before.
			if (response.getHouseList() != null) {
				// This has to be set before the message is sent, because the handler reads this
				// field when message 1 arrives.
				activity.houses = response.getHouseList();					
				Message msg = activity.handler.obtainMessage();
				msg.what = 1;
				activity.handler.sendMessage(msg);
			}
		}
	}
}
