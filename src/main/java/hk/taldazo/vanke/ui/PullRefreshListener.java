/*
 * On pull-to-refresh, resets the fragment to page 1 and reloads it, so the result replaces the
 * bill list rather than appending.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.view.OnRefreshListener;

final class PullRefreshListener implements OnRefreshListener {
    final HouseBillFragment fragment;

    PullRefreshListener(HouseBillFragment houseBillFragment) {
        this.fragment = houseBillFragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.pageIndex = 1;
        this.fragment.loadBills(this.fragment.pageIndex);
    }
}
