/*
 * Loads the next page of the fragment's repair order list while page is below totalPages.
 * Otherwise it only refreshes the footer text.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.view.OnLoadMoreListener;

final class LoadMoreListener6 implements OnLoadMoreListener {

    final RepairListFragment owner;

    LoadMoreListener6(RepairListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoadMore() {
        if (owner.page < owner.totalPages) {
            // The pre-increment stores the new page before loading. RepairListHandler steps it
            // back on message 2.
            owner.loadPage(++owner.page);
        } else {
            // 已经加载完毕，更新底部提示信息
            owner.listView.updateFooterText(owner.pageOrders.size(),
                    owner.page, owner.totalPages);
        }
    }
}
