/*
 * Fetches the repair hotline on a worker thread and stores it in the app preferences under
 * "hotline". It then sends message 4 so the activity's handler shows it.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.repair.GetHotlineRespVO;

final class HotlineFetcher implements Runnable {

	final RepairOrderInfoActivity activity;

	HotlineFetcher(RepairOrderInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		try {
			// 获取报修热线的信息
			GetHotlineRespVO resp = VankeApi.getInstance().getRepairHotline();
			if (resp != null && resp.resultStatus()) {
				// The value is stored before the handler is signalled, so the handler's getHotline
				// read finds it. A failed or null response sends nothing.
				activity.app.preferences.put("hotline", (Object) resp.getHotline());
				activity.handler.sendEmptyMessage(4);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
