/*
 * Applies bill pages to the fragment on the main thread: code 1 with arg1 of 1 replaces the
 * fragment's bills, and any other page appends. After a code 1 or code 2 message, the list,
 * buttons and header are refreshed. Code 2 does that refresh without touching the bills.
 */
package hk.taldazo.vanke.ui;

import android.os.Handler;
import android.os.Message;

import java.util.List;

final class PageLoadHandler extends Handler {
    final HouseBillFragment fragment;

    PageLoadHandler(HouseBillFragment houseBillFragment) {
        this.fragment = houseBillFragment;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what == 1) {
            if (message.obj != null) {
                List billList = (List) message.obj;
                if (message.arg1 == 1) {
                    this.fragment.bills.clear();
                    // The old list object is emptied before the field is pointed at the new page's
                    // list.
                    this.fragment.bills = billList;
                } else {
                    this.fragment.bills.addAll(billList);
                }
                if (this.fragment.adapter != null) {
                    this.fragment.adapter.setBills(this.fragment.bills);
                }
                // Unlike the log handler, this clear for a login state other than 1 runs after
                // setBills, on the list just handed to the adapter.
                if (this.fragment.app.getLoginState() != 1) {
                    this.fragment.bills.clear();
                }
            }
            this.fragment.refreshList();
            this.fragment.updateButtons();
            this.fragment.updateHeader();
            return;
        }
        if (message.what == 2) {
            this.fragment.refreshList();
            this.fragment.updateButtons();
            this.fragment.updateHeader();
        }
    }
}
