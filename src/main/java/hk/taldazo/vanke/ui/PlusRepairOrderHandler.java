/*
 * Turns results posted by the repair-order screen's worker tasks into UI changes on the handler's
 * thread. Reason, submit and hotline results come from RepairOrderReasonsTask,
 * SubmitRepairOrderTask and RepairOrderHotlineTask, and any of these may post code 4 after an
 * exception. Image upload results arrive one per image and drive a single notification with id 0.
 * Its count lives in activity.progress and is reset once all images are done or any upload fails.
 */
package hk.taldazo.vanke.ui;

import android.app.Notification;
import android.os.Handler;
import android.os.Message;
import android.widget.RemoteViews;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.community.UploadPostFileRespVO;
import hk.taldazo.vanke.network.vo.repair.GetHotlineRespVO;
import hk.taldazo.vanke.network.vo.repair.RepairOrderReasonsRespVO;
import hk.taldazo.vanke.network.vo.repair.SubmitRepairOrderRespVO;
import hk.taldazo.vanke.ui.adapter.ReasonSpinnerAdapter;
import hk.taldazo.vanke.util.VankeFileCache;

/**
 * Message codes: 1 refreshes images, 2 loads repair reasons, 3 handles the submit result, 4
 * handles a failed request, 5 handles the hotline, 6 an image upload result.
 */
final class PlusRepairOrderHandler extends Handler {
    final PlusRepairOrderActivity activity;

    PlusRepairOrderHandler(PlusRepairOrderActivity activity) {
        this.activity = activity;
    }

    public final void handleMessage(Message message) {
        if (message.what == 1) {
            this.activity.imageAdapter.setItems(this.activity.imagePaths);
        } else if (message.what == 2) {
            RepairOrderReasonsRespVO reasons = (RepairOrderReasonsRespVO) message.obj;
            // A null result shows the generic failure toast; a result with a failed status shows
            // the server's text instead.
            if (reasons != null) {
                if (reasons.resultStatus()) {
                    if (!(reasons.getReasons() == null || reasons.getReasons().size() <= 0)) {
                        // Non-empty reason lists are cached under "REPAIR" and appended to the
                        // activity's current list.
                        VankeFileCache.saveRepairReasons(reasons, "REPAIR");
                        this.activity.reasons.addAll(reasons.getReasons());
                    }
                } else {
                    this.activity.app.showToast(reasons.getText());
                }
            } else {
                this.activity.app.showToast(R.string.msg_request_defeated);
            }
            // The adapter is created or updated only when more than one reason is present, so a
            // list with zero or one entry leaves the spinner untouched.
            if (this.activity.reasons != null && this.activity.reasons.size() > 1) {
                if (this.activity.reasonAdapter == null) {
                    this.activity.reasonAdapter = new ReasonSpinnerAdapter(this.activity, this.activity.reasons);
                }
                this.activity.reasonAdapter.setReasons(this.activity.reasons);
            }
        } else if (message.what == 3) {
            if (this.activity.progressDialog.isShowing()) {
                this.activity.progressDialog.cancel();
            }
            // The server text is shown on both outcomes. Success enables the app's refresh flag
            // and closes the screen; failure keeps it open so the user can resubmit.
            SubmitRepairOrderRespVO result = (SubmitRepairOrderRespVO) message.obj;
            if (result != null) {
                if (result.resultStatus()) {
                    this.activity.app.showToast(result.getText());
                    this.activity.app.setRefreshEnabled(true);
                    this.activity.finish();
                } else {
                    this.activity.app.showToast(result.getText());
                }
            } else {
                this.activity.app.showToast(R.string.msg_request_defeated);
            }
        } else if (message.what == 4) {
            if (this.activity.progressDialog.isShowing()) {
                this.activity.progressDialog.cancel();
            }
            // The upload notification is cancelled only if it was ever created, which happens on
            // the first code 6 message.
            if (!(this.activity.notificationManager == null || this.activity.notification == null)) {
                this.activity.notificationManager.cancel(0);
            }
            this.activity.app.showToast(R.string.msg_request_defeated);
        } else if (message.what == 5) {
            GetHotlineRespVO hl = (GetHotlineRespVO) message.obj;
            if (hl != null) {
                if (hl.resultStatus()) {
                    // Only a successful result is stored. The hotline is saved in preferences
                    // under "hotline" and shown on screen.
                    this.activity.app.preferences.put("hotline", (Object) hl.getHotline());
                    this.activity.hotlineView.setText(hl.getHotline());
                } else {
                    this.activity.app.showToast(hl.getText());
                }
            } else {
                this.activity.app.showToast(R.string.msg_request_defeated);
            }
        } else if (message.what == 6) {
            UploadPostFileRespVO result2 = (UploadPostFileRespVO) message.obj;
            // The notification is built lazily on the first upload result, using the download
            // layout and a fixed ticker text. It is posted with id 0 before its content is filled
            // in.
            if (this.activity.notification == null) {
                this.activity.notification = new Notification();
                this.activity.notification.icon = R.drawable.ic_launcher;
                this.activity.notification.tickerText = "上传故障报修单的所有相关图片";
                this.activity.notification.contentView = new RemoteViews(this.activity.app.getPackageName(), R.layout.download_view);
                this.activity.notificationManager.notify(0, this.activity.notification);
            }
            if (result2 != null) {
                if (result2.resultStatus()) {
                    // Example with three images: successes show "1/3", then "2/3", with the bar at
                    // the same values. The third success makes progress equal 3, which resets it
                    // to 0 and removes the notification.
                    this.activity.progress++;
                    this.activity.notification.contentView.setTextViewText(R.id.download_view_text, new StringBuilder(String.valueOf(this.activity.progress)).append("/").append(this.activity.imagePaths.size()).toString());
                    this.activity.notification.contentView.setProgressBar(R.id.download_view_progress, this.activity.imagePaths.size(), this.activity.progress, false);
                    this.activity.notificationManager.notify(0, this.activity.notification);
                    if (this.activity.progress == this.activity.imagePaths.size()) {
                        this.activity.progress = 0;
                        this.activity.notificationManager.cancel(0);
                        return;
                    }
                    return;
                }
                // A failed or null upload result resets the count and removes the notification.
                // Because the notification object still exists, a later success re-posts it with
                // the count starting again from 1.
                this.activity.progress = 0;
                this.activity.notificationManager.cancel(0);
                return;
            }
            this.activity.progress = 0;
            this.activity.notificationManager.cancel(0);
        }
    }
}
