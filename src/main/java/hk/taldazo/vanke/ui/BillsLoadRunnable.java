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
                Message msg = this.fragment.handler.obtainMessage();
                msg.what = 2;
                this.fragment.handler.sendMessage(msg);
                return;
            }
            this.fragment.totalPage = v.getTotalPage();
            this.fragment.disable = v.isDisable();
            this.fragment.paidBtn = v.isPaidBtn();
            this.fragment.paidBtnVisible = v.isPaidBtn();
            Message msg = this.fragment.handler.obtainMessage();
            msg.obj = v.getHouseBillList();
            msg.arg1 = this.pageNum;
            msg.what = 1;
            this.fragment.handler.sendMessage(msg);
        } catch (Exception e) {
            Message msg = this.fragment.handler.obtainMessage();
            msg.what = 2;
            this.fragment.handler.sendMessage(msg);
            e.printStackTrace();
        }
    }
}
