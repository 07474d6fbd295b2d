/*
 * Sends the nickname through updateUserInfo for the logged-in user and posts the LoginRespVO as
 * message code 3, or code 4 when an exception is thrown.
 */
package hk.taldazo.vanke.ui;

import android.os.Message;

import hk.taldazo.vanke.network.vo.user.LoginRespVO;

final class PersonalUpdateTask implements Runnable {
    final PersonalUpdateActivity activity;
    private final String nickname;

    PersonalUpdateTask(PersonalUpdateActivity activity, String str) {
        this.activity = activity;
        this.nickname = str;
    }

    public final void run() {
        try {
            LoginRespVO updateUserResult = activity.networkClient.updateUserInfo(activity.app.getLoginInfo().getUserId(), this.nickname);
            Message message = activity.handler.obtainMessage();
            message.what = 3;
            message.obj = updateUserResult;
            activity.handler.sendMessage(message);
        } catch (Exception e) {
            // canUpdate is set back to true only on this failure path; the success path does not
            // touch it.
            this.activity.canUpdate = true;
            Message errorMessage = this.activity.handler.obtainMessage();
            errorMessage.what = 4;
            this.activity.handler.sendMessage(errorMessage);
            e.printStackTrace();
        }
    }
}
