/*
 * Sends a praise request for a store reply on a background thread. On success it toggles the
 * reply's praised state in place, adjusts its count and updates the icon and count views it was
 * given.
 */
package hk.taldazo.vanke.ui.adapter;

import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.ImageView;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.VankeApi;
import hk.taldazo.vanke.network.vo.ResultRespVO;
import hk.taldazo.vanke.network.vo.store.StoreReplyVO;

final class PraiseTask extends AsyncTask { 
    final StoreReplyAdapter owner;
    ImageView praiseIcon;
    TextView praiseCount;
    StoreReplyVO reply;

    public PraiseTask(StoreReplyAdapter owner, ImageView praiseIcon,
            TextView praiseCount, StoreReplyVO reply) {
        this.owner = owner;
        this.praiseIcon = praiseIcon;
        this.praiseCount = praiseCount;
        this.reply = reply;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        // The params array must be a String[] holding the reply id first and the amount second;
        // any other array type fails this cast.
        String[] values = (String[]) params;
        String replyId = values[0];
        String money = values[1];
        return VankeApi.getInstance().addPraise(replyId, money);
    }

    @Override
    protected final void onPostExecute(Object result) {
        ResultRespVO respone = (ResultRespVO) result;
        // On failure the reply and the views stay as they were.
        if (respone.resultStatus()) {
            if (reply.isPraised()) {
                reply.setPraised(false);
                // Unpraising never drives the count below zero.
                if (reply.getPraise_count() > 0) {
                    reply.setPraise_count(reply.getPraise_count() - 1);
                }
                praiseCount.setText(String.valueOf(reply.getPraise_count()));
                praiseIcon.setImageResource(R.drawable.ding_down);
                praiseCount.setTextColor(Color.parseColor("#646464"));
            } else {
                reply.setPraised(true);
                reply.setPraise_count(reply.getPraise_count() + 1);
                praiseCount.setText(String.valueOf(reply.getPraise_count()));
                praiseIcon.setImageResource(R.drawable.ding_up);
                praiseCount.setTextColor(Color.parseColor("#ff6400"));
            }
        }
    }
}
