/*
 * Fetches repair reasons for the "REPAIR" category through the shared VankeApi instance and posts
 * them as message code 2, or code 4 on any exception. PlusRepairOrderHandler caches and lists
 * them.
 */
package hk.taldazo.vanke.ui;

import android.os.Message;

import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.repair.RepairOrderReasonsRespVO;

final class RepairOrderReasonsTask implements Runnable {
    final PlusRepairOrderActivity activity;

    RepairOrderReasonsTask(PlusRepairOrderActivity plusRepairOrderActivity) {
        this.activity = plusRepairOrderActivity;
    }

    public final void run() {
        try {
            RepairOrderReasonsRespVO reasonsResult = VankeApi.getInstance().getRepairOrderReasons("REPAIR");
            Message m = this.activity.handler.obtainMessage();
            m.what = 2;
            // A null response is also sent as code 2, and the handler shows a failure toast for
            // it.
            m.obj = reasonsResult;
            this.activity.handler.sendMessage(m);
        } catch (Exception e) {
            Message error = this.activity.handler.obtainMessage();
            error.what = 4;
            this.activity.handler.sendMessage(error);
            e.printStackTrace();
        }
    }
}
