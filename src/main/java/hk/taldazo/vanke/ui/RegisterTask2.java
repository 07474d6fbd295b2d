/*
 * Checks a phone number and verification code with the server in the background while a progress
 * dialog is shown. On success it hides the verification layout and shows the registration layout.
 * Otherwise it shows the server's message, or a generic failure text when there is no response.
 */
package hk.taldazo.vanke.ui;

import android.os.AsyncTask;
import android.view.View;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.ResultRespVO;

final class RegisterTask2 extends AsyncTask<Object, Object, ResultRespVO> {

    final RegisterActivity activity;

    RegisterTask2(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final void onPreExecute() {
        // 显示进度窗口
        activity.progressDialog.show();
    }

    @Override
    protected final ResultRespVO doInBackground(Object... params) {
        // The params array must itself be a String[] with the phone at index 0 and the code at
        // index 1. Otherwise this cast or the indexing throws.
        String[] stringParams = (String[]) params;
        String phone = stringParams[0];
        String auth_code = stringParams[1];

        // 连接服务器进行注册验证
        return activity.networkClient.checkAuthCode(phone, auth_code, "register");
    }

    @Override
    protected final void onPostExecute(ResultRespVO result) {
        // 隐藏进度窗口
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.cancel();
        }

        if (result != null) {
            if (result.resultStatus()) {
                activity.verifyLayout.setVisibility(View.GONE);
                activity.registerLayout.setVisibility(View.VISIBLE);
            } else {
                activity.app.showToast(result.getText());
            }
        } else {
            activity.app.showToast(activity.getString(R.string.msg_request_defeated));
        }
        // After any outcome the get-code button is left disabled and pressed, the same state
        // RegisterCodeTimer gives it during a countdown.
        activity.getCodeButton.setClickable(false);
        activity.getCodeButton.setPressed(true);
    }
}
