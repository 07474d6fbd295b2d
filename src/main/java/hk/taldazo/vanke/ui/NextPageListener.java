/*
 * Loads the next page of logs while pageNo is below pageSize. Once the last page is reached, it
 * only updates the list footer with the log count and page position.
 */
package hk.taldazo.vanke.ui;

import hk.taldazo.vanke.view.OnLoadMoreListener;

final class NextPageListener implements OnLoadMoreListener {
    final HouseBillLogActivity activity;

    NextPageListener(HouseBillLogActivity houseBillLogActivity) {
        this.activity = houseBillLogActivity;
    }

    @Override
    public final void onLoadMore() {
        if (this.activity.pageNo < this.activity.pageSize) {
            // With pageNo 1 and pageSize 2, page 2 is requested; the following call reaches
            // updateFooterText instead.
            this.activity.pageNo = this.activity.pageNo + 1;
            this.activity.loadLogPage(this.activity.pageNo);
            return;
        }
        this.activity.listView.updateFooterText(this.activity.logList.size(), this.activity.pageNo, this.activity.pageSize);
    }
}
