package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.view.OnLoadMoreListener;

final class LoadMoreListener implements OnLoadMoreListener {
    final HouseBillFragment fragment;

    LoadMoreListener(HouseBillFragment houseBillFragment) {
        this.fragment = houseBillFragment;
    }

    @Override
    public final void onLoadMore() {
        if (this.fragment.pageNo < this.fragment.totalPage) {
            HouseBillFragment houseBillFragment = this.fragment;
            int i = houseBillFragment.pageNo + 1;
            houseBillFragment.pageNo = i;
            houseBillFragment.loadBills(i);
            return;
        }
        this.fragment.houseBillListView.setPaging(this.fragment.billList.size(), this.fragment.pageNo, this.fragment.totalPage);
    }
}
