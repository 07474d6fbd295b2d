/*
 * Sends the rating for the activity's order on a worker thread. The rating is the numeric level
 * plus a text joining the current label, "。 " and the content. The response goes to the handler
 * under RepairValueActivity.requestCode, or message 2 is sent on an exception.
 */
package hk.taldazo.vanke.ui;

import android.os.Message;

import hk.taldazo.vanke.network.vo.ResultRespVO;

final class RepairValueSubmitter implements Runnable {

    final RepairValueActivity activity;

    RepairValueSubmitter(RepairValueActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            // Example: level 4 with content "ok" sends the text "满意。 ok".
            ResultRespVO resp = activity.networkClient.setRepairValue(
                    activity.orderId, activity.level,
                    activity.levelText.getText().toString() + "。 "
                            + activity.content);

            Message msg = activity.handler.obtainMessage();
            msg.what = RepairValueActivity.requestCode;
            msg.obj = resp;
            activity.handler.sendMessage(msg);
        } catch (Exception e) {

            Message msg = activity.handler.obtainMessage();
            msg.what = 2;
            activity.handler.sendMessage(msg);

            e.printStackTrace();
        }
    }
}
