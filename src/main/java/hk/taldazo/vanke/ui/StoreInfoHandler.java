/*
 * Applies the outcome of LoadShopInfoTask on the store info screen. Code 0 shows the fetched
 * details and code 1 shows a failure toast.
 */
package hk.taldazo.vanke.ui;

import android.os.Handler;
import android.os.Message;

final class StoreInfoHandler extends Handler {
	final StoreInfoActivity activity;

	StoreInfoHandler(StoreInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 0) {
			// The progress dialog is closed on both outcomes, so it never stays open after a
			// reply. Other codes are ignored.
			activity.progressDialog.cancel();
			activity.showStoreInfo();
		} else if (msg.what == 1) {
			activity.progressDialog.cancel();
			activity.app.showToast("获取信息查询失败!");
		}
	}
}
