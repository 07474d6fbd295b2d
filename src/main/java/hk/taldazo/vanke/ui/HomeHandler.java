/*
 * Relays message what 1 to HomeActivity.updateUnreadBadge on this handler's thread; every other
 * code is ignored.
 */
package hk.taldazo.vanke.ui;

import android.os.Handler;
import android.os.Message;

final class HomeHandler extends Handler {

    HomeHandler(HomeActivity activity) {
        this.activity = activity;
    }

    final HomeActivity activity;
    @Override
    public final void handleMessage(final Message msg) {
        if (msg.what == 1) {
            activity.updateUnreadBadge();
        }
    }
}
