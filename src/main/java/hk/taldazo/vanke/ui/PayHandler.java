/*
 * Drives the main-thread side of bill payment. Code 1 carries the unpaid-bills response, code 2
 * the validation response, and code 3 a thrown request; UnpaidBillsRunnable and
 * ValidateBillsRunnable post these same codes. On a successful validation it builds a
 * PayOrderReqVO and opens HouseBillPayResultActivity with it. The order uses the selection stored
 * on the activity (billNo and totalAmount), the user token, the notify URL resource and the
 * partner, seller and key values returned by validation. Failures show either the server's text or
 * the generic request-failed toast.
 */
package hk.taldazo.vanke.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.PayOrderReqVO;
import hk.taldazo.vanke.network.vo.house.UnpaidHouseBillsRespVO;
import hk.taldazo.vanke.network.vo.house.ValidateBillsRespVO;

final class PayHandler extends Handler {
    final HouseBillPayActivity activity;

    PayHandler(HouseBillPayActivity houseBillPayActivity) {
        this.activity = houseBillPayActivity;
    }

    // what: 1 = unpaid bills loaded, 2 = selected bills validated, 3 = request failed
    @Override
    public final void handleMessage(Message message) {
        if (message.what == 1) {
            // The loading dialog is closed before the response is checked, so it also closes for a
            // null or unsuccessful response.
            if (this.activity.loadingDialog.isShowing()) {
                this.activity.loadingDialog.cancel();
            }
            UnpaidHouseBillsRespVO unpaidHouseBillsRespVO = (UnpaidHouseBillsRespVO) message.obj;
            if (unpaidHouseBillsRespVO != null) {
                if (unpaidHouseBillsRespVO.resultStatus()) {
                    // The unpaid list is replaced on every success; the adapter is updated only if
                    // it already exists.
                    this.activity.unpaidBills = unpaidHouseBillsRespVO.getUnpaidBillList();
                    if (this.activity.billAdapter != null) {
                        this.activity.billAdapter.setBills(this.activity.unpaidBills);
                    }
                } else {
                    this.activity.app.showToast(unpaidHouseBillsRespVO.getText());
                }
            } else {
                this.activity.app.showToast(R.string.msg_request_defeated);
            }
        } else if (message.what == 2) {
            if (this.activity.validatingDialog.isShowing()) {
                this.activity.validatingDialog.cancel();
            }
            ValidateBillsRespVO validateBillsRespVO = (ValidateBillsRespVO) message.obj;
            if (validateBillsRespVO != null) {
                if (validateBillsRespVO.resultStatus()) {
                    PayOrderReqVO payOrderReqVO = new PayOrderReqVO();
                    payOrderReqVO.setSubject("物业管理费");
                    // For billNo ['A','B'] and token T the body is ['A','B']&['T']; with nothing
                    // selected billNo is "", so the body starts with "&".
                    payOrderReqVO.setBody(this.activity.billNo + "&['" + this.activity.app.getUserToken() + "']");
                    // The price is the BigDecimal total as text, keeping whatever scale the summed
                    // amounts produced.
                    payOrderReqVO.setPrice(this.activity.totalAmount.toString());
                    payOrderReqVO.setNotify_url(this.activity.app.getString(R.string.pay_notify_url));
                    payOrderReqVO.setPartner(validateBillsRespVO.getPartner());
                    payOrderReqVO.setSeller_id(validateBillsRespVO.getSeller_id());
                    payOrderReqVO.setPrivate_key(validateBillsRespVO.getPrivate_key());
                    Intent intent = new Intent(this.activity, HouseBillPayResultActivity.class);
                    // This putExtra overload needs PayOrderReqVO to be Serializable or Parcelable,
                    // and the receiver must read the same key.
                    intent.putExtra("PayOrderReqVO", payOrderReqVO);
                    this.activity.startActivity(intent);
                } else {
                    this.activity.app.showToast(validateBillsRespVO.getText());
                }
            } else {
                this.activity.app.showToast(R.string.msg_request_defeated);
            }
        } else if (message.what == 3) {
            if (this.activity.loadingDialog.isShowing()) {
                this.activity.loadingDialog.cancel();
            }
            // Code 3 can come from either request, so both dialogs are checked and closed.
            if (this.activity.validatingDialog.isShowing()) {
                this.activity.validatingDialog.cancel();
            }
            this.activity.app.showToast(R.string.msg_request_defeated);
        }
    }
}
