/*
 * Merges log pages into the activity's log list on the main thread. Code 1 with page 1 replaces
 * the list, code 1 with a later page appends to it, and code 2 only refreshes the list view.
 */
package hk.taldazo.vanke.ui;

import android.os.Handler;
import android.os.Message;

import java.util.List;

final class LogLoadHandler extends Handler {
    final HouseBillLogActivity activity;

    LogLoadHandler(HouseBillLogActivity houseBillLogActivity) {
        this.activity = houseBillLogActivity;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what == 1) {
            // Refresh is re-enabled for every code 1 message, even one whose obj is null.
            this.activity.app.setRefreshEnabled(true);
            if (message.obj != null) {
                List logs = (List) message.obj;
                // arg1 carries the requested page number; only page 1 replaces the list.
                if (message.arg1 == 1) {
                    this.activity.logList.clear();
                    this.activity.logList = logs;
                } else {
                    this.activity.logList.addAll(logs);
                }
                // Any login state other than 1 empties the merged list before the adapter receives
                // it.
                if (this.activity.app.getLoginState() != 1) {
                    this.activity.logList.clear();
                }
                if (this.activity.adapter != null) {
                    this.activity.adapter.setLogs(this.activity.logList);
                }
            }
            this.activity.refreshList();
        } else if (message.what == 2) {
            this.activity.refreshList();
        }
    }
}
