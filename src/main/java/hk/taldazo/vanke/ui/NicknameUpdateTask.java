/*
 * Sends the new nickname for the logged-in user and posts the result to the activity's handler as
 * message code 1, or code 4 if any exception is thrown.
 */
package hk.taldazo.vanke.ui;

import android.os.Message;

import hk.taldazo.vanke.network.vo.ResultRespVO;

final class NicknameUpdateTask implements Runnable {
    final NicknameSubmitListener listener;
    private final String nickname;

    NicknameUpdateTask(NicknameSubmitListener listener, String str) {
        this.listener = listener;
        this.nickname = str;
    }

    public final void run() {
        try {
            ResultRespVO updateUserResult = listener.activity.networkClient.editInfo(listener.activity.app.getLoginInfo().getUserId(), this.nickname);
            // The submitted nickname travels inside the result object, because message.obj can
            // hold only one value.
            updateUserResult.setObj(this.nickname);
            Message message = listener.activity.handler.obtainMessage();
            message.what = 1;
            message.obj = updateUserResult;
            listener.activity.handler.sendMessage(message);
        } catch (Exception e) {
            Message errorMessage = listener.activity.handler.obtainMessage();
            errorMessage.what = 4;
            listener.activity.handler.sendMessage(errorMessage);
            e.printStackTrace();
        }
    }
}
