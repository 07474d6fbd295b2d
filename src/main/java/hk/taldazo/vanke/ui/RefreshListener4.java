/*
 * On pull-to-refresh, resets the fragment's order page to 1 and loads that page again.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.view.OnRefreshListener;

final class RefreshListener4 implements OnRefreshListener {

    final RepairListFragment owner;

    RefreshListener4(RepairListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        // 页号重置
        owner.page = 1;
        owner.loadPage(owner.page);
    }
}
