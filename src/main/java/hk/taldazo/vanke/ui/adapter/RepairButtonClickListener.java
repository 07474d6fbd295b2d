/*
 * Shared handler for a repair order row's send-back and accept buttons. It branches on the clicked
 * view's id and shows a ConfirmDialog in the adapter's context; only send-back adds a second
 * explanatory line. Clicks from any other id do nothing.
 */
package hk.taldazo.vanke.ui.adapter;

import android.view.View;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.repair.RepairOrderVO;
import hk.taldazo.vanke.view.ConfirmDialog;

final class RepairButtonClickListener implements View.OnClickListener {
    final RepairOrderAdapter adapter;
    RepairOrderVO order;

    public RepairButtonClickListener(RepairOrderAdapter adapter, RepairOrderVO order) {
        super();
        this.adapter = adapter;
        this.order = order;
    }

    public final void onClick(View v) {
        int id = v.getId();
        if(id == R.id.bt_send_back) {
            new ConfirmDialog(this.adapter.context, "确认退回该报修单?", "(报修单将退回给系统,由客服人员手动派单)").show();
        } else if(id == R.id.bt_accept) {
            new ConfirmDialog(this.adapter.context, "确认受理该报修单?", null).show();
        }
    }
}
