/*
 * Background job that fetches the repair hotline and stores it in the app preferences under
 * "hotline".
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.repair.GetHotlineRespVO;

final class FetchHotlineTask implements Runnable {

	final LauncherActivity activity;
	
	FetchHotlineTask(LauncherActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		GetHotlineRespVO response = null;
		try {
			response = VankeApi.getInstance().getRepairHotline();
			if (response == null || !response.resultStatus()) return;
			// Always true here, because the line above already returned on a failed status.
			if (response.resultStatus()) {
				activity.app.preferences.put("hotline", (Object) response.getHotline());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
