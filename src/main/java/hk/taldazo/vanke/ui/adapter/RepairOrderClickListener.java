package hk.taldazo.vanke.ui.adapter;

import android.content.Intent;
import android.view.View;

import hk.taldazo.vanke.network.vo.repair.RepairOrderVO;
import hk.taldazo.vanke.ui.RepairOrderInfoActivity;

/**
 * Opens the detail screen for the order this row showed when it was bound.
 */
final class RepairOrderClickListener implements View.OnClickListener {
    final RepairOrderAdapter adapter;
    private final RepairOrderVO order;

    RepairOrderClickListener(RepairOrderAdapter adapter, RepairOrderVO order) {
        super();
        this.adapter = adapter;
        this.order = order;
    }

    public final void onClick(View v) {
        // The repair list stops reloading while the detail screen is open; a changed order turns it back on.
        this.adapter.app.setRefreshEnabled(false);
        Intent intent = new Intent(this.adapter.context, RepairOrderInfoActivity.class);
        // The key must stay the same as the one RepairOrderInfoActivity reads the order back with.
        intent.putExtra("RepairOrderVO", order);
        this.adapter.context.startActivity(intent);
    }
}
