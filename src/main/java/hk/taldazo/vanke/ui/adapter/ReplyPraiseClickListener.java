/*
 * Handles taps on a reply's praise area. If the user is logged in, it starts a PraiseTask for that
 * reply and the adapter's current target.
 */
package hk.taldazo.vanke.ui.adapter;

import android.view.View;

import hk.taldazo.vanke.network.vo.store.StoreReplyVO;

final class ReplyPraiseClickListener implements
		View.OnClickListener {

	/** 所属Adapter */
    final StoreReplyAdapter adapter;
	/** 所属ViewHolder */
    private final ViewHolder holder;
    private final StoreReplyVO reply;
    
    ReplyPraiseClickListener(StoreReplyAdapter adapter, ViewHolder holder, StoreReplyVO reply) {
        this.adapter = adapter;
        this.holder = holder;
        this.reply = reply;
    }
    
	@Override
	public void onClick(View v) {
		if(this.adapter.app.ensureLoggedIn(adapter.context)){
        	// The task gets the holder's icon and count views to update, plus the reply id and
        	// targetId as string arguments. When ensureLoggedIn returns false, no task is started.
        	new PraiseTask(this.adapter, this.holder.praiseIconView, this.holder.praiseCountText, this.reply).execute(new String[] { this.reply.getId(), this.adapter.targetId });
        }
	}
    
}
