/*
 * Sends the given value through uploadIcon for the logged-in user and posts the result as message
 * code 2, with the value attached via setObj. Any exception posts code 4 instead.
 */
package hk.taldazo.vanke.ui;

import android.os.Message;

import hk.taldazo.vanke.network.vo.ResultRespVO;

final class PersonalFieldUpdateTask implements Runnable {
    final PersonalUpdateActivity activity;
    private final String value;

    PersonalFieldUpdateTask(PersonalUpdateActivity activity, String str) {
        this.activity = activity;
        this.value = str;
    }

    public final void run() {
        try {
            ResultRespVO uploaduserresult = activity.networkClient.uploadIcon(activity.app.getLoginInfo().getUserId(), this.value);
            uploaduserresult.setObj(this.value);
            Message message = activity.handler.obtainMessage();
            message.what = 2;
            message.obj = uploaduserresult;
            activity.handler.sendMessage(message);
        } catch (Exception e) {
            Message errorMessage = activity.handler.obtainMessage();
            errorMessage.what = 4;
            activity.handler.sendMessage(errorMessage);
            e.printStackTrace();
        }
    }
}
