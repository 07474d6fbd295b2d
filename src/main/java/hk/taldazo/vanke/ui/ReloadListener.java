/*
 * On pull-to-refresh, resets the log activity to page 1 and reloads it, so LogLoadHandler replaces
 * the log list instead of appending.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.view.OnRefreshListener;

final class ReloadListener implements OnRefreshListener {
    final HouseBillLogActivity activity;

    ReloadListener(HouseBillLogActivity houseBillLogActivity) {
        this.activity = houseBillLogActivity;
    }

    @Override
    public final void onRefresh() {
        this.activity.pageNo = 1;
        this.activity.loadLogPage(this.activity.pageNo);
    }
}
