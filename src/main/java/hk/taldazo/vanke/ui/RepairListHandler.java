/*
 * Applies repair order list results to RepairListFragment on the main thread. Message 1 carries a
 * loaded page, with its page number in arg1; message 2 marks a failed request.
 */
package hk.taldazo.vanke.ui;

import android.os.Handler;
import android.os.Message;

import hk.taldazo.vanke.network.vo.repair.RepairOrderVO;

import java.util.List;

final class RepairListHandler extends Handler {

    final RepairListFragment owner;

    RepairListHandler(RepairListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 1) {
            // Every message 1, even one without data, turns the app's refresh flag back on and
            // ends the refresh.
            owner.app.setRefreshEnabled(true);

            if (msg.obj != null) {
                List<RepairOrderVO> _orders = (List<RepairOrderVO>) msg.obj;
                // 是第一页信息
                if (msg.arg1 == 1) {
                    // Page 1 replaces the list object outright. Later pages are appended to the
                    // current list, which orders then also points to.
                    owner.pageOrders.clear();
                    owner.pageOrders = _orders;
                } else {
                    owner.orders = owner.pageOrders;
                    owner.pageOrders.addAll(_orders);
                }

                // If the network dropped in the meantime, the shown list is emptied.
                if (!owner.app.isNetworkAvailable()) {
                    owner.pageOrders.clear();
                }

                if (owner.adapter != null) {
                    owner.adapter.setOrders(owner.pageOrders);
                }
            }
            owner.refreshView();
        } else if (msg.what == 2) {
            // 数据请求失败，回滚当前的请求页号
            if (owner.page > 1) {
                // Example: a failure while loading page 3 sets page back to 2, so the next
                // load-more asks for 3 again. Page 1 never goes below 1.
                owner.page--;
            }
            owner.refreshView();
        }
    }
}
