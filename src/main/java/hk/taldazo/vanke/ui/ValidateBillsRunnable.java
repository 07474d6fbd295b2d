/*
 * Sends the activity's validateBills list, as built by BillSelectListener, for validation together
 * with the community id, off the main thread. The response, even if null, goes to the activity's
 * handler as code 2. Any exception posts code 3, including a community id that Integer.valueOf
 * cannot parse.
 */
package hk.taldazo.vanke.ui;

import android.os.Message;

import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.house.ValidateBillsRespVO;

final class ValidateBillsRunnable implements Runnable {
    final HouseBillPayActivity activity;

    ValidateBillsRunnable(HouseBillPayActivity houseBillPayActivity) {
        this.activity = houseBillPayActivity;
    }

    @Override
    public final void run() {
        try {
            ValidateBillsRespVO v = VankeApi.getInstance().validateBills(this.activity.validateBills, Integer.valueOf(this.activity.app.getCommunityId()).intValue());
            Message message = this.activity.handler.obtainMessage();
            message.what = 2;
            message.obj = v;
            this.activity.handler.sendMessage(message);
        } catch (Exception e) {
            Message message = this.activity.handler.obtainMessage();
            message.what = 3;
            this.activity.handler.sendMessage(message);
            e.printStackTrace();
        }
    }
}
