/*
 * Fetches the repair hotline through the shared VankeApi instance and posts the result as message
 * code 5, or code 4 on any exception. PlusRepairOrderHandler then stores and shows it.
 */
package hk.taldazo.vanke.ui;

import android.os.Message;

import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.repair.GetHotlineRespVO;

final class RepairOrderHotlineTask implements Runnable {
    final PlusRepairOrderActivity activity;

    RepairOrderHotlineTask(PlusRepairOrderActivity plusRepairOrderActivity) {
        this.activity = plusRepairOrderActivity;
    }

    public final void run() {
        try {
            GetHotlineRespVO hotlineResult = VankeApi.getInstance().getRepairHotline();
            Message m = this.activity.handler.obtainMessage();
            m.what = 5;
            // A null result is still posted as code 5; the handler checks for it.
            m.obj = hotlineResult;
            this.activity.handler.sendMessage(m);
        } catch (Exception e) {
            Message error = this.activity.handler.obtainMessage();
            error.what = 4;
            this.activity.handler.sendMessage(error);
            e.printStackTrace();
        }
    }
}
