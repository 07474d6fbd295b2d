/*
 * Background job that requests the reasons list for the "CANCELL" kind and writes it to the file
 * cache under the same key. A null, unsuccessful or empty response skips the write, and so does a
 * thrown exception, so an earlier cached list stays in place.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.repair.RepairOrderReasonsRespVO;
import hk.taldazo.vanke.util.VankeFileCache;

final class FetchCancelReasonsTask implements Runnable {

	final LauncherActivity activity;
	
	FetchCancelReasonsTask(LauncherActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		RepairOrderReasonsRespVO response = null;
		try {
			response = VankeApi.getInstance().getRepairOrderReasons("CANCELL");
			if (response == null || !response.resultStatus()) return;
			if (response.getReasons() != null && response.getReasons().size() > 0) {
				VankeFileCache.saveRepairReasons(response, "CANCELL");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
