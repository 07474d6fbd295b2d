/*
 * Lists reviews or comments for a target. Each row shows the author or shop name, date,
 * emoji-rendered text, rating, praise state and up to three thumbnails. getView binds each reply
 * into a recycled ViewHolder and creates new listeners on every bind. The photo listeners call
 * back into showImages, and ReplyPraiseClickListener reads app, context and targetId from this
 * adapter. updateData replaces both the replies and targetId, so praise requests follow the latest
 * target.
 */
package hk.taldazo.vanke.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.network.vo.store.PictureVO;
import hk.taldazo.vanke.network.vo.store.StoreReplyVO;
import hk.taldazo.vanke.ui.ImageSelectActivity;
import hk.taldazo.vanke.util.DateUtil;
import hk.taldazo.vanke.util.EmojiUtils;
import hk.taldazo.vanke.util.ImageLoaderUtils;
import hk.taldazo.vanke.util.TextUtil;
import hk.taldazo.vanke.view.MTextView;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * 评论/留言列表
 * <p>
 * </p>
 * 
 * 
 */
public final class StoreReplyAdapter extends BaseAdapter {

	Context context;
	List<StoreReplyVO> replies;
	String targetId;
	/**
	 * When true, rows show the shop name and hide the avatar; otherwise they show the nickname
	 * with the avatar. Only the four-argument constructor sets it to true.
	 */
	boolean showShopName = false;
	VankeClubApplication app = null;
	
	public StoreReplyAdapter(Context context, List<StoreReplyVO> replies, String targetId) {
		this.context = context;
		this.replies = replies;
		this.targetId = targetId;
		// The cast throws ClassCastException if the application is another class.
		// ReplyPraiseClickListener later reads app for its login check.
		this.app = (VankeClubApplication) context.getApplicationContext();
	}
	
	/** 显示店铺名称而不显示用户头像的构造方法，shopMode 仅用于区分重载 */
	public StoreReplyAdapter(Context context, List<StoreReplyVO> replies, String targetId, byte shopMode) {
		this.context = context;
		this.replies = replies;
		this.targetId = targetId;
		this.showShopName = true;
		this.app = (VankeClubApplication) context.getApplicationContext();
	}
	
	/**
	 * The position picks the starting picture in urls. originalUrls matches urls index for index,
	 * as built in getView.
	 */
	public void showImages(int position, ArrayList<String> urls, ArrayList<String> originalUrls) {
		Intent i = new Intent(context, ImageSelectActivity.class);
			i.putExtra("position", position);
			i.putStringArrayListExtra("file_url", urls);
			i.putStringArrayListExtra("originalfile_url", originalUrls);
		context.startActivity(i);
	}

	/** 更新数据源 */
	public void updateData(List<StoreReplyVO> replies, String targetId) {
		this.replies = replies;
		this.targetId = targetId;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return this.replies != null ? this.replies.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder(this);
			LayoutInflater layoutInflater = LayoutInflater.from(context);
			convertView = layoutInflater.inflate(R.layout.store_reply_list_item, null);
			holder.avatar = (ImageView) convertView.findViewById(R.id.img_user_icon);
			holder.imageOne = (ImageView) convertView.findViewById(R.id.img_reply_photo1);
			holder.imageTwo = (ImageView) convertView.findViewById(R.id.img_reply_photo2);
			holder.imageThree = (ImageView) convertView.findViewById(R.id.img_reply_photo3);
			holder.nameText = (TextView) convertView.findViewById(R.id.tv_user_nickname);
			holder.timeText = (TextView) convertView.findViewById(R.id.tv_reply_time);
			holder.contentText = (MTextView) convertView.findViewById(R.id.tv_reply_content);
			holder.praiseCountText = (TextView) convertView.findViewById(R.id.tv_reply_praise_count);
			holder.praiseIconView = (ImageView) convertView.findViewById(R.id.iv_paraise_img);
			holder.divider = convertView.findViewById(R.id.ll_paraise);
			holder.ratingBar = (RatingBar) convertView.findViewById(R.id.rb_reply_rating);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		StoreReplyVO storeReplyVO = this.replies.get(position);

		// The avatar is reset before loading, so a recycled row starts from the default avatar
		// rather than the previous author's.
		holder.avatar.setImageResource(R.drawable.user_contact_icon);
		ImageLoaderUtils.displayImage(storeReplyVO.getIcon(), holder.avatar, R.drawable.user_contact_icon);
		
		// In shop mode the avatar is hidden, although the load above still runs.
		if(showShopName){
			holder.avatar.setVisibility(View.GONE);
			holder.nameText.setText(storeReplyVO.getShop_name());
		}else{
			holder.nameText.setText(storeReplyVO.getNickname());
			holder.avatar.setVisibility(View.VISIBLE);
		}
		// create_time is taken as milliseconds since the epoch, as Timestamp(long) expects, and
		// only the date part is shown.
		Timestamp timestamp = new Timestamp(storeReplyVO.getCreate_time());
		holder.timeText.setText(DateUtil.format(timestamp, "yyyy-MM-dd"));

		// Line breaks are stripped before emoji codes are turned into spans, so the content
		// renders as unbroken text.
		String string = TextUtil.removeLineBreaks(storeReplyVO.getContent());
		SpannableString spannable = EmojiUtils.toSpannable(context, string);
		holder.contentText.setContent(spannable);
        
		holder.praiseCountText.setText(String.valueOf(storeReplyVO.getPraise_count()));
		holder.ratingBar.setRating(storeReplyVO.getRating());
		// All three thumbnails are hidden first, so a recycled row that showed more pictures does
		// not keep them. Views set to GONE receive no clicks, so listeners left on them from an
		// earlier reply cannot fire.
		holder.imageOne.setVisibility(View.GONE);
		holder.imageTwo.setVisibility(View.GONE);
		holder.imageThree.setVisibility(View.GONE);
		// Both branches set the icon and the count colour, so a recycled row does not keep the
		// previous reply's praise styling.
		if (storeReplyVO.isPraised()) {
			holder.praiseIconView.setImageResource(R.drawable.ding_up);
			holder.praiseCountText.setTextColor(Color.parseColor("#ff6400"));
		} else {
			holder.praiseIconView.setImageResource(R.drawable.ding_down);
			holder.praiseCountText.setTextColor(Color.parseColor("#646464"));
		}
		if (storeReplyVO.getImgs() != null && storeReplyVO.getImgs().size() > 0) {
			int imageCount = storeReplyVO.getImgs().size();
			// The URL lists hold every picture, even past the third, so the viewer can page
			// through all of them while at most three thumbnails show. Example: with four
			// pictures, three thumbnails appear, both lists hold four URLs, and tapping the second
			// opens the viewer at index 1.
			ArrayList<String> urls = new ArrayList<String>();
			ArrayList<String> originalUrls = new ArrayList<String>();
			for (PictureVO pictureVO : storeReplyVO.getImgs()) {
				urls.add(pictureVO.getSmall_url());
				originalUrls.add(pictureVO.getLarge_url());
			}
			if (imageCount > 0) {
				holder.imageOne.setVisibility(View.VISIBLE);
				ImageLoaderUtils.displayImage(storeReplyVO.getImgs().get(0).getSmall_url(), holder.imageOne, R.drawable.chat_image_default);
				holder.imageOne.setOnClickListener(new ReplyFirstPhotoClickListener(this, urls, originalUrls));
			}
			if (imageCount >= 2) {
				holder.imageTwo.setVisibility(View.VISIBLE);
				ImageLoaderUtils.displayImage(storeReplyVO.getImgs().get(1).getSmall_url(), holder.imageTwo, R.drawable.chat_image_default);
				holder.imageTwo.setOnClickListener(new ReplySecondPhotoClickListener(this, urls, originalUrls));
			}
			if (imageCount >= 3) {
				holder.imageThree.setVisibility(View.VISIBLE);
				ImageLoaderUtils.displayImage(storeReplyVO.getImgs().get(2).getSmall_url(), holder.imageThree, R.drawable.chat_image_default);
				holder.imageThree.setOnClickListener(new ReplyThirdPhotoClickListener(this, urls, originalUrls));
			}
		}
		// The praise tap target is the ll_paraise view stored as divider, not the icon itself. The
		// listener gets this holder so the task updates the views that currently show this reply.
		holder.divider.setOnClickListener(new ReplyPraiseClickListener(this, holder, storeReplyVO));
		return convertView;
	}

}
