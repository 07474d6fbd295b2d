/*
 * Shows a list of posts, each row with creation time, title, emoji-rendered content, author
 * nickname, reply count, an unread marker and up to three thumbnails. getView reuses rows through
 * the view holder tag, resets every optional view, then binds fresh click listeners for the author
 * name, the whole row and each thumbnail. The thumbnail listeners call back into openImageSelect,
 * which opens the image viewer at the chosen index.
 */
package hk.taldazo.vanke.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.network.vo.PostAccessoryVO;
import hk.taldazo.vanke.network.vo.PostVO;
import hk.taldazo.vanke.ui.ImageSelectActivity;
import hk.taldazo.vanke.util.DateUtil;
import hk.taldazo.vanke.util.EmojiUtils;
import hk.taldazo.vanke.util.ImageLoaderUtils;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public final class PostListAdapter extends BaseAdapter {
	Context context;

	List<PostVO> posts;
	
	VankeClubApplication app;
	String userId;

	public PostListAdapter(VankeClubApplication app, Context context, List<PostVO> posts, String userId) {
		this.context = context;
		this.posts = posts;
		this.app = app;
		this.userId = userId;
	}
	
	/**
	 * Starts the viewer with the start index under "position" and the two URL lists, which share
	 * the same order.
	 */
	public final void openImageSelect(int id, ArrayList<String> fileurlArray, ArrayList<String> originalfileurlArray) {
		Intent intent = new Intent(context, ImageSelectActivity.class);
		intent.putExtra("position", id);
    	intent.putStringArrayListExtra("file_url", fileurlArray);
    	intent.putStringArrayListExtra("originalfile_url", originalfileurlArray);
		context.startActivity(intent);
	}
	

	/**
	 * Swaps the list reference and redraws; a null list shows no rows.
	 */
	public final void setPosts(List<PostVO> posts) {
		this.posts = posts;
		this.notifyDataSetChanged();
	}

	@Override
	public final int getCount() {
		return posts != null ? posts.size() : 0;
	}

	/**
	 * No item lookup is offered: getItem gives null and getItemId gives 0 for every position.
	 */
	@Override
	public final Object getItem(int position) {
		return null;
	}

	@Override
	public final long getItemId(int position) {
		return 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		PostViewHolder holder;
		if (convertView == null) {
			holder = new PostViewHolder(this);
			convertView = LayoutInflater.from(this.context).inflate(R.layout.post_list_item, null);
			// The holder fields differ from what they show. titleView shows the creation time,
			// ownerView the title, statusView the content, contentView the nickname, timeView the
			// reply count and thumbnailView1 the unread marker.
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_post_time);
			holder.ownerView = (TextView) convertView.findViewById(R.id.tv_post_title);
			holder.statusView = (TextView) convertView.findViewById(R.id.tv_post_content);
			holder.contentView = (TextView) convertView.findViewById(R.id.tv_post_user);
			holder.timeView = (TextView) convertView.findViewById(R.id.tv_post_comment_count);
			holder.thumbnailView1 = (ImageView) convertView.findViewById(R.id.msg_postnote_unread);
			holder.thumbnailView2 = (ImageView) convertView.findViewById(R.id.img_post_thumbnail_1);
			holder.thumbnailView3 = (ImageView) convertView.findViewById(R.id.img_post_thumbnail_2);
			holder.thumbnailView4 = (ImageView) convertView.findViewById(R.id.img_post_thumbnail_3);
			
			convertView.setTag(holder);
		} else {
			holder = (PostViewHolder) convertView.getTag();
		}
		
		PostVO post = posts.get(position);
		// The creation time is in epoch milliseconds and is formatted as year-month-day
		// hour:minute.
		holder.titleView.setText(DateUtil.format(new Timestamp(post.getCreatetime()), "yyyy-MM-dd HH:mm"));
		holder.ownerView.setText(post.getTitle());
		String content = post.getContent();
		SpannableString spannedContent = EmojiUtils.toSpannable(this.context, content);
		holder.statusView.setText(spannedContent);
		
		holder.contentView.setText(post.getNickname());
		holder.timeView.setText(String.valueOf(post.getReplynum()));
		
		//隐藏所有的图片view
		holder.thumbnailView1.setVisibility(View.GONE);
		holder.thumbnailView2.setVisibility(View.GONE);
		holder.thumbnailView3.setVisibility(View.GONE);
		holder.thumbnailView4.setVisibility(View.GONE);
		
		// The unread marker appears only when the post has new replies.
		if(post.getNewReplyNum()>0) {
			holder.thumbnailView1.setVisibility(View.VISIBLE);
		}
		
		//图片
		int image_size = post.getFile() != null ? post.getFile().size() : 0;
		List<PostAccessoryVO>  postAccessoryList = post.getFile();
		if(postAccessoryList != null && image_size>0) {
			// Collects every attachment's thumbnail and original URL in parallel lists, so the
			// viewer can page through all of them although at most three are shown. With five
			// attachments, three thumbnails appear and each opens a viewer over all five.
			ArrayList<String> fileurlArray = new ArrayList<String>();
			ArrayList<String> originalfileurlArray = new ArrayList<String>();
			for(PostAccessoryVO pav : postAccessoryList) {
				fileurlArray.add(pav.getFile_url());
				originalfileurlArray.add(pav.getOriginalfile_url());
			}
			
			if(image_size>0) {
					holder.thumbnailView2.setVisibility(View.VISIBLE);
					// Loads the thumbnail URL, with the default chat image as placeholder.
					ImageLoaderUtils.displayImage(postAccessoryList.get(0).getFile_url(), holder.thumbnailView2, R.drawable.chat_image_default_1_1);
					holder.thumbnailView2.setOnClickListener(new PostFirstImageClickListener(this, fileurlArray, originalfileurlArray));
			}
			if(image_size>1) {
				holder.thumbnailView3.setVisibility(View.VISIBLE);
				ImageLoaderUtils.displayImage(postAccessoryList.get(1).getFile_url(), holder.thumbnailView3, R.drawable.chat_image_default_1_1);
				holder.thumbnailView3.setOnClickListener(new PostSecondImageClickListener(this, fileurlArray, originalfileurlArray));
			}
			if(image_size>2) {
				holder.thumbnailView4.setVisibility(View.VISIBLE);
				ImageLoaderUtils.displayImage(postAccessoryList.get(2).getFile_url(), holder.thumbnailView4, R.drawable.chat_image_default_1_1);
				holder.thumbnailView4.setOnClickListener(new PostThirdImageClickListener(this, fileurlArray, originalfileurlArray));
			}
		}
		
		// Listeners are created on every bind so that a recycled row points at its current post.
		holder.contentView.setOnClickListener(new PostAuthorClickListener(this, post));
		convertView.setOnClickListener(new PostClickListener(this, post));
		
		return convertView;
	}
}
