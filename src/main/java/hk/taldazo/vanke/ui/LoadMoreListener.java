/*
 * When the fragment's list asks for more, loads the next bill page if any remain. Otherwise it
 * tells the list view the bill count and page position so it can show its end state.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.view.OnLoadMoreListener;

final class LoadMoreListener implements OnLoadMoreListener {
    final HouseBillFragment fragment;

    LoadMoreListener(HouseBillFragment houseBillFragment) {
        this.fragment = houseBillFragment;
    }

    @Override
    public final void onLoadMore() {
        if (this.fragment.pageIndex < this.fragment.pageCount) {
            HouseBillFragment houseBillFragment = this.fragment;
            // pageIndex is advanced before the request: with pageIndex 2 and pageCount 3, page 3
            // is requested and the next call falls to setPaging.
            int i = houseBillFragment.pageIndex + 1;
            houseBillFragment.pageIndex = i;
            houseBillFragment.loadBills(i);
            return;
        }
        this.fragment.houseBillListView.setPaging(this.fragment.bills.size(), this.fragment.pageIndex, this.fragment.pageCount);
    }
}
