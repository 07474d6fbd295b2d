/*
 * Handler on the creating thread's looper that holds its ChatAdapter; handleMessage ignores every
 * message.
 */
package hk.taldazo.vanke.ui.adapter;

import android.os.Handler;
import android.os.Message;

final class ChatHandler extends Handler {
    final ChatAdapter adapter;

    ChatHandler(ChatAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final void handleMessage(Message msg) {

    }
}
