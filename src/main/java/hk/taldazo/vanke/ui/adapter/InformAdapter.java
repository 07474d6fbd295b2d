/*
 * Binds inform messages to list rows, each showing the formatted creation time, title, content, an
 * optional picture and, for type 1 lists, an unread marker. Row views are cached in an
 * InformViewHolder tag and reused. Every bind attaches an InformClickListener that opens the
 * message and clears its unread state. A null list yields zero rows.
 */
package hk.taldazo.vanke.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.network.vo.InformMessagesVO;
import hk.taldazo.vanke.util.DateUtil;
import hk.taldazo.vanke.util.ImageLoaderUtils;

import java.sql.Timestamp;
import java.util.List;

public final class InformAdapter extends BaseAdapter {
	// Kind of inform list; unread markers are only shown for type 1
	int type = 0;
	Context context;
	List<InformMessagesVO> messages;
	VankeClubApplication app;

	public InformAdapter(final VankeClubApplication app, final Context context, List<InformMessagesVO> messages, int type) {
		super();
		this.context = context;
		this.messages = messages;
		this.type = type;
		this.app = app;
	}

	/**
	 * Keeps the caller's list by reference and redraws; null empties the view.
	 */
	public void setMessages(final List<InformMessagesVO> messages) {
		this.messages = messages;
		notifyDataSetChanged();
	}

	public int getCount() {
		return this.messages != null ? this.messages.size() : 0;
	}

	public Object getItem(final int arg0) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(final int position, View v, ViewGroup parent) {
		InformViewHolder holder = null;
		if (v == null) {
			holder = new InformViewHolder(this);
			v = LayoutInflater.from(this.context).inflate(R.layout.inform_list_item, null);
			holder.time = (TextView) v.findViewById(R.id.tv_inform_time);
			holder.content = (TextView) v.findViewById(R.id.tv_inform_content);
			holder.title = (TextView) v.findViewById(R.id.tv_inform_title);
			holder.picture = (ImageView) v.findViewById(R.id.img_inform);
			holder.unread = (ImageView) v.findViewById(R.id.img_unread);
			v.setTag(holder);
		} else {
			holder = (InformViewHolder) v.getTag();
		}
		InformMessagesVO message = this.messages.get(position);
		// createTime becomes the millisecond value of a Timestamp, which DateUtil then formats.
		holder.time.setText(DateUtil.format(new Timestamp(message.getCreateTime())));
		holder.title.setText(message.getTitle());
		holder.content.setText(message.getContent());
		
		// A picture shows only when the URL is non-null, non-empty and not the literal text
		// "null"; otherwise the view is hidden so the row drops the image area.
		if (message.getPic_url() != null && !message.getPic_url().equals("null") && !message.getPic_url().equals("")) {
			holder.picture.setVisibility(View.VISIBLE);
			ImageLoaderUtils.displayImage(message.getPic_url(), holder.picture, R.drawable.chat_image_default_4_2);
		}else{
			holder.picture.setVisibility(View.GONE);
		}
		
		// Status 0 means unread. InformClickListener sets it to 1, so later binds of that message
		// hide the marker.
		if (type == 1&&message.getStatus()==0) {
			holder.unread.setVisibility(View.VISIBLE);
		} else {
			holder.unread.setVisibility(View.GONE);
		}
		v.setOnClickListener(new InformClickListener(this, message, holder));
		return v;
	}
}
