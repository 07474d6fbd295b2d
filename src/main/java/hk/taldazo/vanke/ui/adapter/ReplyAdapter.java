/*
 * Shows post replies as list rows with nickname, emoji-rendered text, reply time and avatar. A
 * row's views are found once and kept in a ReplyViewHolder tag, then rebound on each getView call.
 * Taps on the avatar or on the name open the replying user's profile through their own listeners.
 * setReplies swaps the list and refreshes.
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
import hk.taldazo.vanke.network.vo.ReplyVO;
import hk.taldazo.vanke.util.DateUtil;
import hk.taldazo.vanke.util.EmojiUtils;
import hk.taldazo.vanke.util.ImageLoaderUtils;

import java.sql.Timestamp;
import java.util.List;

public final class ReplyAdapter extends BaseAdapter {
    List<ReplyVO> replies;
    Context context;

    public ReplyAdapter(Context context, List<ReplyVO> replies) {
        super();
        this.context = context;
        this.replies = replies;
    }

    public final void setReplies(List<ReplyVO> replies) {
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
        ReplyViewHolder holder = null;
        if (view == null) {
            holder = new ReplyViewHolder(this);
            view = LayoutInflater.from(this.context).inflate(R.layout.reply_list_item, null);
            holder.nameView = (TextView) view.findViewById(R.id.tv_reply_user_name);
            holder.contentView = (TextView) view.findViewById(R.id.tv_reply_content);
            holder.timeView = (TextView) view.findViewById(R.id.tv_reply_time);
            holder.avatarView = (ImageView) view.findViewById(R.id.img_head_portrait);
            view.setTag(holder);
        }
        else {
            holder = (ReplyViewHolder) view.getTag();
        }
        ReplyVO reply = this.replies.get(position);
        // Logs each reply bound to a row at verbose level.
        Log.v("TAG", "replyVO: " + reply);
        holder.nameView.setText(reply.getNickname());
        SpannableString str = EmojiUtils.toSpannable(context, reply.getReply_content());
        holder.contentView.setText(str);
        // The reply time is read as milliseconds since the epoch and shown to the minute.
        holder.timeView.setText(DateUtil.format(new Timestamp(reply.getReply_time()), "yyyy-MM-dd HH:mm"));
        // The default avatar is set before the check so a recycled row never keeps another user's
        // picture while a new one loads.
        holder.avatarView.setImageResource(R.drawable.user_contact_icon);
        // Null, empty or the literal text "null" count as no icon and leave the default avatar.
        if(reply.getUsericon() != null && !reply.getUsericon().equals("null") && !reply.getUsericon().equals("")) {
            ImageLoaderUtils.displayImage(reply.getUsericon(), holder.avatarView, R.drawable.user_contact_icon);
}else {
    holder.avatarView.setImageResource( R.drawable.user_contact_icon);
}
        // Avatar and name get new listeners bound to this reply each time, so a recycled row opens
        // the right profile.
        holder.avatarView.setOnClickListener(new ReplyAvatarClickListener(this, reply));
        holder.nameView.setOnClickListener(new ReplyNameClickListener(this, reply));
        return view;
    }
}
