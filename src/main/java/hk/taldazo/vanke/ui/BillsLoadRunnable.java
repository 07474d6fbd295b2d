/*
 * Fetches one page of house bills off the main thread. A good response is posted to refreshHandler
 * as code 1, with the bill list in obj and the page number in arg1. A null response, an
 * unsuccessful one, or a thrown request posts code 2 with no data. Before the code 1 message goes
 * out, the fragment's page count and button flags are written directly, so the main thread can
 * read them when it handles the message.
 */
package hk.taldazo.vanke.ui;

import android.os.Message;

import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.house.FindHouseBillsRespVO;

final class BillsLoadRunnable implements Runnable {
    final HouseBillFragment fragment;
    private final int pageNum;

    BillsLoadRunnable(HouseBillFragment houseBillFragment, int pageNum) {
        this.fragment = houseBillFragment;
        this.pageNum = pageNum;
    }

    @Override
    public final void run() {
        try {
            FindHouseBillsRespVO v = VankeApi.getInstance().findHouseBills(this.fragment.app.getUserToken(), this.fragment.app.getHouseId(), Integer.parseInt(this.fragment.app.getCommunityId()), this.pageNum);
            if (v == null || !v.resultStatus()) {
                Message msg = this.fragment.refreshHandler.obtainMessage();
                msg.what = 2;
                this.fragment.refreshHandler.sendMessage(msg);
                return;
            }
            // These fragment fields are written from the worker thread and are set only on
            // success, so a failed page leaves the previous values in place.
            this.fragment.pageCount = v.getTotalPage();
            this.fragment.canPay = !v.isDisable();
            // hasBills and reportVisible both take the same isPaidBtn flag.
            this.fragment.hasBills = v.isPaidBtn();
            this.fragment.reportVisible = v.isPaidBtn();
            Message msg = this.fragment.refreshHandler.obtainMessage();
            msg.obj = v.getHouseBillList();
            // The receiving handler replaces the bill list when arg1 is 1 and appends for any
            // later page.
            msg.arg1 = this.pageNum;
            msg.what = 1;
            this.fragment.refreshHandler.sendMessage(msg);
        } catch (Exception e) {
            Message msg = this.fragment.refreshHandler.obtainMessage();
            msg.what = 2;
            this.fragment.refreshHandler.sendMessage(msg);
            e.printStackTrace();
        }
    }
}
