package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.view.OnCallbackListener;

final class PullRefreshListener implements OnCallbackListener {
    final HouseBillFragment fragment;

    PullRefreshListener(HouseBillFragment houseBillFragment) {
        this.fragment = houseBillFragment;
    }

    @Override
    public final void onPullRefresh() {
        this.fragment.pageNo = 1;
        this.fragment.loadBills(this.fragment.pageNo);
    }
}
