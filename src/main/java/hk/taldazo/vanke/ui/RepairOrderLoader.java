/*
 * Fetches one page of repair orders for the current house and reports to the owning fragment's
 * handler: what 1 carries the order list in obj and the page number in arg1, and what 2 signals a
 * null, failed or throwing request. Only page 1 is written to the file cache, and each successful
 * page updates the owner's totalPages.
 */
package hk.taldazo.vanke.ui;

import android.os.Message;

import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.repair.GetRepairOrderListRespVO;
import hk.taldazo.vanke.util.VankeFileCache;

final class RepairOrderLoader implements Runnable {
	final RepairListFragment owner;
	private final int pageIndex;

	RepairOrderLoader(RepairListFragment owner, int pageIndex) {
		this.owner = owner;
		this.pageIndex = pageIndex;
	}

	@Override
	public final void run() {
		try {
			VankeApi vankeApi = VankeApi.getInstance();
			GetRepairOrderListRespVO resp = vankeApi.getRepairOrderList(
					"User", owner.app.getHouseId(), pageIndex);
			if (resp != null && resp.resultStatus()) {
				if(pageIndex == 1)VankeFileCache.saveRepairOrderList(resp, owner.app.getHouseId(), owner.app.getUserToken());
				// Set before the message is sent, so the handler already sees the new page count.
				owner.totalPages = resp.getTotalPage();
				Message msg = owner.handler.obtainMessage();
				msg.obj = resp.getRepairOrderList();
				msg.arg1 = pageIndex;
				msg.what = 1;
				owner.handler.sendMessage(msg);
			} else {
				owner.handler.sendEmptyMessage(2);
			}
		} catch (Exception e) {
			// Any exception is reported the same way as a failed response.
			owner.handler.sendEmptyMessage(2);
			e.printStackTrace();
		}
	}
	
}
