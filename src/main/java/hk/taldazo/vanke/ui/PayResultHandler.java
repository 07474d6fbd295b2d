/*
 * Shows the outcome of the payment started by PayRunnable. Code 1 carries a raw result string,
 * which PayResult parses; the parsed status then sets the image, the text, and whether the pay-log
 * or repay button is visible. Code 2 toasts a check result. Code 3 shows the request-failed
 * message both as a toast and in the result text.
 */
package hk.taldazo.vanke.ui;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.util.PayResult;

final class PayResultHandler extends Handler {
    final HouseBillPayResultActivity activity;

    PayResultHandler(HouseBillPayResultActivity houseBillPayResultActivity) {
        this.activity = houseBillPayResultActivity;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what == 1) {
            PayResult payResult = new PayResult((String) message.obj);
            payResult.parse();
            String resultStatus = payResult.getResultStatus();
            // Status "9000" sets the success image, shows the pay-log button and hides repay.
            if (TextUtils.equals(resultStatus, "9000")) {
                this.activity.statusImage.setBackgroundResource(R.drawable.pay_success);
                this.activity.resultText.setText("支付成功");
                this.activity.payLogButton.setVisibility(View.VISIBLE);
                this.activity.repayButton.setVisibility(View.GONE);
            } else if (TextUtils.equals(resultStatus, "8000")) {
                this.activity.resultText.setText("支付结果确认中");
                this.activity.payLogButton.setVisibility(View.VISIBLE);
                this.activity.repayButton.setVisibility(View.GONE);
            } else {
                this.activity.statusImage.setBackgroundResource(R.drawable.pay_failure);
                this.activity.resultText.setText("支付失败");
                this.activity.payLogButton.setVisibility(View.GONE);
                this.activity.repayButton.setVisibility(View.VISIBLE);
            }
        } else if (message.what == 2) {
            Toast.makeText(this.activity, "检查结果为：" + message.obj, Toast.LENGTH_SHORT).show();
        } else if (message.what == 3) {
            this.activity.app.showToast(R.string.msg_request_defeated);
            this.activity.resultText.setText(R.string.msg_request_defeated);
        }
    }
}
