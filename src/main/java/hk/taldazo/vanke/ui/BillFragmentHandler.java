/*
 * Fills the bill fragment's cached views when message 1 arrives, using only the first entry of the
 * bill list. Water, electricity and management are shown as-is, the total is their sum, and the
 * status line uses the paid or overdue template with the bill month. A null or empty list resets
 * each figure to 0 and clears the status line, while a null bill leaves the views as they were; in
 * every case the loading bar is hidden.
 */
package hk.taldazo.vanke.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.house.BillVO;

final class BillFragmentHandler extends Handler {
	final BillFragment fragment;

	BillFragmentHandler(BillFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void handleMessage(Message message) {
		if (message.what == 1) {
			fragment.loadingBar.setVisibility(View.GONE);
			if (fragment.bill != null) {
				if (fragment.bill.getBills() != null && fragment.bill.getBills().size() > 0) {
					BillVO bill = fragment.bill.getBills().get(0);
					fragment.waterText.setText(String.valueOf(bill.getWater()));
					fragment.electricityText.setText(String.valueOf(bill.getElectricity()));
					fragment.managementText.setText(String.valueOf(bill.getManagement()));
					if (bill.isPayed())
						fragment.billMsgText.setText(fragment.getString(R.string.tv_bill_msg_fulfill,
										new Object[] { Integer.valueOf(bill.getBillMonth()) }));
					else
						fragment.billMsgText.setText(fragment.getString(R.string.tv_bill_msg_tardy,
										new Object[] { Integer.valueOf(bill.getBillMonth()) }));
					// The sum is formatted by String.valueOf, so its look follows the getters'
					// numeric type; for example 10, 20 and 30 give a total of 60.
					fragment.totalText.setText(String.valueOf(bill.getWater() + bill.getElectricity() + bill.getManagement()));
				} else {
					fragment.waterText.setText("0");
					fragment.electricityText.setText("0");
					fragment.billMsgText.setText("");
					fragment.managementText.setText("0");
					fragment.totalText.setText("0");
				}
			}
		}
	}
}
