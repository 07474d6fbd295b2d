/*
 * Fetches the unpaid bills for the current house off the main thread. It posts the response, which
 * may be null, to the activity's handler as code 1. If the request throws, it posts code 3
 * instead, the failure code that closes the loading dialog and shows the generic failure toast.
 */
package hk.taldazo.vanke.ui;

import android.os.Message;

import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.house.UnpaidHouseBillsRespVO;

final class UnpaidBillsRunnable implements Runnable {
    final HouseBillPayActivity activity;

    UnpaidBillsRunnable(HouseBillPayActivity houseBillPayActivity) {
        this.activity = houseBillPayActivity;
    }

    @Override
    public final void run() {
        try {
            UnpaidHouseBillsRespVO r = VankeApi.getInstance().findUnpaidHouseBills(this.activity.app.getUserToken(), this.activity.app.getHouseId());
            Message message = this.activity.handler.obtainMessage();
            message.what = 1;
            message.obj = r;
            this.activity.handler.sendMessage(message);
        } catch (Exception e) {
            Message message = this.activity.handler.obtainMessage();
            message.what = 3;
            this.activity.handler.sendMessage(message);
            e.printStackTrace();
        }
    }
}
