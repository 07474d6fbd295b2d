/*
 * Flips a bill row's checked state on tap, then rebuilds the activity's payment selection from the
 * adapter's selected bills. That selection is the id/money list sent for validation, the
 * BigDecimal total, and the bill id string later put into the payment order body. The new total is
 * written to the total text view with a yuan sign.
 */
package hk.taldazo.vanke.ui;

import android.view.View;
import android.widget.AdapterView;

import hk.taldazo.vanke.network.vo.house.UnpaidHouseBillVO;
import hk.taldazo.vanke.network.vo.house.ValidateBillVO;

import java.math.BigDecimal;
import java.util.ArrayList;

final class BillSelectListener implements AdapterView.OnItemClickListener {
    final HouseBillPayActivity activity;

    BillSelectListener(HouseBillPayActivity houseBillPayActivity) {
        this.activity = houseBillPayActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Checked states are keyed by list position; the adapter is notified before
        // getSelectedBills is read so the read reflects this tap.
        if (this.activity.billAdapter.getCheckedStates().get(position)) {
            this.activity.billAdapter.getCheckedStates().put(position, Boolean.valueOf(false));
        } else {
            this.activity.billAdapter.getCheckedStates().put(position, Boolean.valueOf(true));
        }
        this.activity.billAdapter.notifyDataSetChanged();
        // A new list is created on every tap, so validation only ever sees the current selection.
        this.activity.validateBills = new ArrayList<>();
        // Selected bill ids, formatted as ['id1','id2',...]
        StringBuilder ids = new StringBuilder();
        if (this.activity.billAdapter.getSelectedBills() != null) {
            // The total restarts from zero only when getSelectedBills is non-null; otherwise the
            // previous totalAmount is kept.
            this.activity.totalAmount = new BigDecimal("0");
            ids.append("['");
            int size = this.activity.billAdapter.getSelectedBills().size();
            for (int index = 0; index < size; index++) {
                ValidateBillVO billVO = new ValidateBillVO();
                billVO.setId(this.activity.billAdapter.getSelectedBills().get(index).getId());
                billVO.setMoney(String.valueOf(this.activity.billAdapter.getSelectedBills().get(index).getMoney()));
                this.activity.validateBills.add(billVO);
                // Money goes through String.valueOf into BigDecimal, so 10.1 and 20.2 add to
                // exactly 30.3 rather than a binary double sum.
                this.activity.totalAmount = this.activity.totalAmount.add(new BigDecimal(String.valueOf(this.activity.billAdapter.getSelectedBills().get(index).getMoney())));
                ids.append(this.activity.billAdapter.getSelectedBills().get(index).getId());
                // For selected ids A and B the builder grows "['" then "A','" then "B']", giving
                // ['A','B'].
                if (index == size - 1) {
                    ids.append("']");
                } else {
                    ids.append("','");
                }
            }
        }
        // With no bills selected, ids holds only "['", so billNo becomes "" instead; equals also
        // compares scale, so only a zero total with the same scale as BigDecimal.ZERO counts as
        // empty.
        this.activity.billNo = this.activity.totalAmount.equals(BigDecimal.ZERO) ? "" : ids.toString();
        this.activity.totalText.setText("￥" + String.valueOf(this.activity.totalAmount));
    }
}
