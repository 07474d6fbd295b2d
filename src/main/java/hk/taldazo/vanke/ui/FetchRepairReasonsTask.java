/*
 * Background job that requests the reasons list for the "REPAIR" kind and caches it under that
 * key. A null, failed or empty response skips the write, and so does an exception, which leaves
 * any earlier cached list.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.repair.RepairOrderReasonsRespVO;
import hk.taldazo.vanke.util.VankeFileCache;

final class FetchRepairReasonsTask implements Runnable {

	final LauncherActivity activity;
	
	FetchRepairReasonsTask(LauncherActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		RepairOrderReasonsRespVO response = null;
		try {
			response = VankeApi.getInstance().getRepairOrderReasons("REPAIR");
			if (response == null || !response.resultStatus()) return;
			if (response.getReasons() != null && response.getReasons().size() > 0) {
				VankeFileCache.saveRepairReasons(response, "REPAIR");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
