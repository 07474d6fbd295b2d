/*
 * Handles a tap on one inform row by starting InformInfoActivity with the message and the
 * adapter's list type as extras. It then hides the row's unread marker right away and sets the
 * status so later binds omit it. The holder is the one the row had when this listener was
 * attached, and each bind replaces the listener.
 */
package hk.taldazo.vanke.ui.adapter;

import android.content.Intent;
import android.view.View;

import hk.taldazo.vanke.network.vo.InformMessagesVO;
import hk.taldazo.vanke.ui.InformInfoActivity;

final class InformClickListener implements View.OnClickListener {
	private final InformMessagesVO message;
    private final InformViewHolder holder;
    final InformAdapter adapter;

    InformClickListener(InformAdapter adapter, InformMessagesVO message, InformViewHolder holder) {
        this.adapter = adapter;
        this.message = message;
        this.holder = holder;
    }

    @Override
    public void onClick(final View v) {
        Intent intent = new Intent(adapter.context,
        		InformInfoActivity.class);
        intent.putExtra("inform", message);
        intent.putExtra("informType", adapter.type);
        adapter.context.startActivity(intent);
        holder.unread.setVisibility(View.GONE);
        // Mark the message as read
        message.setStatus(1);
    }
}
