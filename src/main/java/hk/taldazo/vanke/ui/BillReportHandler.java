/*
 * Receives the outcome of the bill report request and, on success, passes each returned report to
 * the activity's bindReport in list order. Code 1 carries the response and code 2 marks a thrown
 * request, the same codes BillReportRunnable posts. A null response or code 2 shows the generic
 * request-failed toast. An unsuccessful status shows the server's own text.
 */
package hk.taldazo.vanke.ui;

import android.os.Handler;
import android.os.Message;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.house.ReportHouseBillListVO;
import hk.taldazo.vanke.network.vo.house.ReportHouseBillRespVO;

final class BillReportHandler extends Handler {
    final HouseBillInfoActivity activity;

    BillReportHandler(HouseBillInfoActivity houseBillInfoActivity) {
        this.activity = houseBillInfoActivity;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what == 1) {
            ReportHouseBillRespVO respVO = (ReportHouseBillRespVO) message.obj;
            if (respVO != null) {
                if (respVO.resultStatus()) {
                    // The list is stored on the activity even when it is null or empty, replacing
                    // any earlier one; in that case nothing is bound.
                    this.activity.reportList = respVO.getReportHouseBillList();
                    if (this.activity.reportList != null && this.activity.reportList.size() > 0) {
                        for (int i = 0; i < this.activity.reportList.size(); i++) {
                            this.activity.bindReport(this.activity.reportList.get(i));
                        }
                        return;
                    }
                    return;
                }
                this.activity.app.showToast(respVO.getText());
                return;
            }
            this.activity.app.showToast(R.string.msg_request_defeated);
        } else if (message.what == 2) {
            this.activity.app.showToast(R.string.msg_request_defeated);
        }
    }
}
