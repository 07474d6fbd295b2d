/*
 * Shows the replies on a repair order as list rows with name, emoji-rendered supplementary text,
 * reply time and avatar. A row's views are found once at inflation and kept in a
 * RepairOrderReplyViewHolder tag; each call to getView rebinds all four from the reply at that
 * position. setReplies swaps the list and refreshes.
 */
package hk.taldazo.vanke.ui.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.network.vo.repair.RepairOrderReplyVO;
import hk.taldazo.vanke.util.DateUtil;
import hk.taldazo.vanke.util.EmojiUtils;
import hk.taldazo.vanke.util.ImageLoaderUtils;

import java.sql.Timestamp;
import java.util.List;

public final class RepairOrderReplyAdapter extends BaseAdapter {
    List<RepairOrderReplyVO> replies;
    Context context;

    public RepairOrderReplyAdapter(Context context, List<RepairOrderReplyVO> replies) {
        super();
        this.context = context;
        this.replies = replies;
    }

    public final void setReplies(List<RepairOrderReplyVO> replies) {
        this.replies = replies;
        this.notifyDataSetChanged();
    }

    /**
     * A null list yields no rows.
     */
    public final int getCount() {
        return this.replies != null?replies.size():0;
    }

    public final Object getItem(int position) {
        return null;
    }

    public final long getItemId(int position) {
        return 0L;
    }

    public final View getView(int position, View view, ViewGroup parent) {
    	RepairOrderReplyViewHolder holder = null;
        if (view == null) {
            holder = new RepairOrderReplyViewHolder(this);
            view = LayoutInflater.from(this.context).inflate(R.layout.reply_list_item, null);
            holder.nameView = (TextView) view.findViewById(R.id.tv_reply_user_name);
            holder.contentView = (TextView) view.findViewById(R.id.tv_reply_content);
            holder.timeView = (TextView) view.findViewById(R.id.tv_reply_time);
            holder.avatarView = (ImageView) view.findViewById(R.id.img_head_portrait);
            view.setTag(holder);
        }
        else {
            holder = (RepairOrderReplyViewHolder) view.getTag();
        }
        RepairOrderReplyVO reply = this.replies.get(position);
        // Logs each reply bound to a row at verbose level.
        Log.v("TAG", "RepairOrderReplyVO: " + reply);
        holder.nameView.setText(reply.getName());
        
        // Emoji codes in the text are turned into a SpannableString for display.
        SpannableString str = EmojiUtils.toSpannable(context, reply.getSupplement_content());
        holder.contentView.setText(str);
        // The reply time is read as milliseconds since the epoch and shown to the minute.
        holder.timeView.setText(DateUtil.format(new Timestamp(reply.getReply_time()), "yyyy-MM-dd HH:mm"));
        // Null, empty or the literal text "null" all count as no icon; the else branch then resets
        // the avatar, since a recycled row may still show another user's image.
        if(reply.getSmall_icon() != null && !reply.getSmall_icon().equals("null") && !reply.getSmall_icon().equals("")) {
            ImageLoaderUtils.displayImage(reply.getSmall_icon(), holder.avatarView, R.drawable.user_contact_icon);
        }else {
            holder.avatarView.setImageResource( R.drawable.user_contact_icon);
        }
        return view;	
    }
}
