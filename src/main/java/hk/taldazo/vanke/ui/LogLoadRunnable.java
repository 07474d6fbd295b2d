/*
 * Requests one page of payment logs for the current house off the main thread. On success it
 * stores the total page count on the activity and posts the log beans as code 1, with the page
 * number in arg1. A null response, an unsuccessful one, or a thrown request posts an empty code 2.
 */
package hk.taldazo.vanke.ui;

import android.os.Message;

import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.house.HouseBillLogRespVO;

final class LogLoadRunnable implements Runnable {
    final HouseBillLogActivity activity;
    private final int pageNum;

    LogLoadRunnable(HouseBillLogActivity houseBillLogActivity, int pageNum) {
        this.activity = houseBillLogActivity;
        this.pageNum = pageNum;
    }

    @Override
    public final void run() {
        try {
            HouseBillLogRespVO r = VankeApi.getInstance().queryHouseBillLog(this.activity.app.getUserToken(), this.activity.app.getHouseId(), this.pageNum);
            if (r == null || !r.resultStatus()) {
                this.activity.handler.sendEmptyMessage(2);
                return;
            }
            // pageSize is set before the message is sent, so the next load-more check compares
            // pageNo against this response's page total.
            this.activity.pageSize = r.getTotalPage();
            Message message = this.activity.handler.obtainMessage();
            message.obj = r.getAlipayLogBeans();
            message.arg1 = this.pageNum;
            message.what = 1;
            this.activity.handler.sendMessage(message);
        } catch (Exception e) {
            this.activity.handler.sendEmptyMessage(2);
            e.printStackTrace();
        }
    }
}
