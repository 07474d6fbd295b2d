/*
 * Submits a repair order with the selected reason, contact and detail, plus the app's community,
 * token and house id. It then posts the result as message code 3 to PlusRepairOrderHandler.
 */
package hk.taldazo.vanke.ui;

import android.os.Message;

import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.repair.SubmitRepairOrderRespVO;

final class SubmitRepairOrderTask implements Runnable {
    final PlusRepairOrderActivity activity;
    private final String contact;
    private final String detail;

    SubmitRepairOrderTask(PlusRepairOrderActivity plusRepairOrderActivity, String str, String str2) {
        this.activity = plusRepairOrderActivity;
        this.contact = str;
        this.detail = str2;
    }

    public final void run() {
        try {
            SubmitRepairOrderRespVO submitResult = VankeApi.getInstance().submitRepairOrder(this.activity.app.getCommunityId(), this.activity.app.getUserToken(), this.activity.selectedReasonId, this.contact, this.detail, this.activity.app.getHouseId());
            // Images are attached with the new order id only after a successful submit and before
            // message 3 is sent. The handler therefore closes the screen only once attachImages
            // has returned.
            if (submitResult.resultStatus() && this.activity.imagePaths.size() > 0) {
                this.activity.attachImages(submitResult.getId());
            }
            Message m = this.activity.handler.obtainMessage();
            m.what = 3;
            m.obj = submitResult;
            this.activity.handler.sendMessage(m);
        } catch (Exception e) {
            Message error = this.activity.handler.obtainMessage();
            error.what = 4;
            this.activity.handler.sendMessage(error);
            e.printStackTrace();
        }
    }
}
