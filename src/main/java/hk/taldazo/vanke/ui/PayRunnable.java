/*
 * Runs AlipayOrder.pay for the activity's payOrder off the main thread, passing the activity's
 * handler along. If pay throws, it posts code 3, which PayResultHandler shows as a request
 * failure.
 */
package hk.taldazo.vanke.ui;

import android.os.Message;

import hk.taldazo.vanke.util.AlipayOrder;

final class PayRunnable implements Runnable {
    final HouseBillPayResultActivity activity;

    PayRunnable(HouseBillPayResultActivity houseBillPayResultActivity) {
        this.activity = houseBillPayResultActivity;
    }

    @Override
    public final void run() {
        try {
            AlipayOrder.pay(this.activity, this.activity.payOrder, this.activity.handler);
        } catch (Exception e) {
            Message message = this.activity.handler.obtainMessage();
            message.what = 3;
            this.activity.handler.sendMessage(message);
            e.printStackTrace();
        }
    }
}
