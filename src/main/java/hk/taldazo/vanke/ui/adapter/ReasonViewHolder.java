/*
 * Row cache for ReasonSpinnerAdapter that holds the text view found at inflation and the
 * RepairOrderReasonVO most recently bound to that row.
 */
package hk.taldazo.vanke.ui.adapter;

import android.widget.TextView;

import hk.taldazo.vanke.network.vo.repair.RepairOrderReasonVO;

public final class ReasonViewHolder {
    public TextView reasonView;
    public RepairOrderReasonVO reason;
    final ReasonSpinnerAdapter adapter;

    public ReasonViewHolder(ReasonSpinnerAdapter adapter) {
        super();
        this.adapter = adapter;   	 
    }
}
