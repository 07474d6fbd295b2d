/*
 * Opens OthersInfoActivity for the author of one reply when the name in the row is tapped, passing
 * the reply's user id under "account" and starting from the ReplyAdapter's context.
 */
package hk.taldazo.vanke.ui.adapter;

import android.content.Intent;
import android.view.View;

import hk.taldazo.vanke.network.vo.ReplyVO;
import hk.taldazo.vanke.ui.OthersInfoActivity;

final class ReplyNameClickListener implements View.OnClickListener {
    final ReplyAdapter adapter;
    private final ReplyVO reply;

    ReplyNameClickListener(ReplyAdapter adapter, ReplyVO reply) {
        super();
        this.adapter = adapter;
        this.reply = reply;
    }

    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.context, OthersInfoActivity.class);
        intent.putExtra("account", this.reply.getUserId());
        this.adapter.context.startActivity(intent);
    }
}
