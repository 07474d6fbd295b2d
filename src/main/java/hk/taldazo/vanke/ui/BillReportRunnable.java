/*
 * Runs the report request for the current house and community off the main thread. It posts the
 * response, which may be null, to the activity's handler as code 1, or posts code 2 if anything
 * throws.
 */
package hk.taldazo.vanke.ui;

import android.os.Message;

import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.house.ReportHouseBillRespVO;

final class BillReportRunnable implements Runnable {
    final HouseBillInfoActivity activity;

    BillReportRunnable(HouseBillInfoActivity houseBillInfoActivity) {
        this.activity = houseBillInfoActivity;
    }

    @Override
    public final void run() {
        try {
            // A community id that parseInt cannot read throws here and is reported as code 2, the
            // same as a network failure.
            ReportHouseBillRespVO r = VankeApi.getInstance().reportHouseBill(this.activity.app.getUserToken(), this.activity.app.getHouseId(), Integer.parseInt(this.activity.app.getCommunityId()));
            Message message = this.activity.handler.obtainMessage();
            message.obj = r;
            message.what = 1;
            this.activity.handler.sendMessage(message);
        } catch (Exception e) {
            Message message = this.activity.handler.obtainMessage();
            message.what = 2;
            this.activity.handler.sendMessage(message);
            e.printStackTrace();
        }
    }
}
