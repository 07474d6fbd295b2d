/*
 * Binds a list of Message2 chat records to ListView rows, inflating an outgoing or incoming layout
 * based on each record's direction and filling it in bindMessage. A row shows a portrait, a
 * send-failure warning for outgoing records, a time label hidden within a minute of the previous
 * record, and one of three bodies: a voice bubble sized by duration, a photo thumbnail, or text
 * with optional emoji spans. Views carry their message and helper views as tags, and
 * MessageClickListener reads these when clicked. Voice state is shared: voicePlayer, voiceTask and
 * paused are read and written by this adapter, MessageClickListener and VoicePlayTask, and
 * stopVoice ends both the sound and the frame animation.
 */
package hk.taldazo.vanke.ui.adapter;

import android.app.Activity;
import android.os.Handler;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import hk.taldazo.vanke.R;
import hk.taldazo.vanke.VankeClubApplication;
import hk.taldazo.vanke.data.model.Direction;
import hk.taldazo.vanke.data.model.Message2;
import hk.taldazo.vanke.data.model.MessageType;
import hk.taldazo.vanke.data.model.SendStatus;
import hk.taldazo.vanke.util.DateFormatter;
import hk.taldazo.vanke.util.DateUtil;
import hk.taldazo.vanke.util.DensityUtil;
import hk.taldazo.vanke.util.EmojiUtils;
import hk.taldazo.vanke.util.ImageLoaderUtils;
import hk.taldazo.vanke.util.VoiceFilePlayer;

import java.sql.Timestamp;
import java.util.List;

public final class MessageAdapter extends BaseAdapter {

	/**
	 * Set to false when a VoicePlayTask starts its background work and back to true when it
	 * finishes or is cancelled. MessageClickListener reads it to decide whether a click stops
	 * playback.
	 */
	boolean paused = false;
	/**
	 * Holder of the row bound most recently, replaced on every bindMessage call.
	 */
	MessageViewHolder viewHolder;
	/**
	 * Used to inflate rows, convert dp to pixels, build dialogs and start the photo preview.
	 */
	final Activity activity;

	/**
	 * 5dp in pixels, used as the corner radius of both rounded displayers.
	 */
	private final int cornerRadius;
	/**
	 * 140dp in pixels. ScaledBitmapDisplayer limits the longer side of a bitmap to this size.
	 */
	final int maxImageWidth;
	/**
	 * MessageClickListener removes its pending code-1 messages before starting a voice message.
	 */
	final ImageLoadHandler imageLoadHandler;
	/**
	 * The list is kept by reference, so changes made to it elsewhere appear after
	 * notifyDataSetChanged. setMessages replaces it.
	 */
	private List<Message2> messages;
	DateFormatter dateFormatter = new DateFormatter();
	private String account;
	private final ImageLoader imageLoader;
	private final DisplayImageOptions photoOptions;
	private final DisplayImageOptions avatarOptions;
	Handler handler = new MessageHandler(this);
	/**
	 * Its current message tells which record is playing, and the voice click toggle compares
	 * against it.
	 */
	final VoiceFilePlayer voicePlayer;
	/**
	 * Called by ResendClickListener when the user confirms resending a failed message.
	 */
	final MessageUpdateListener updateListener;
	/**
	 * One listener serves every row, finding the clicked message through the view's tags.
	 */
	private View.OnClickListener clickListener = new MessageClickListener(this);
	private View.OnLongClickListener longClickListener = new MessageLongClickListener(this);

	/**
	 * The running VoicePlayTask, or null. A new task registers itself here in its constructor and
	 * clears the field when it ends, but only if it is still the one stored.
	 */
	VoicePlayTask voiceTask = null;

	VankeClubApplication app;

	/**
	 * VoicePlayTask cycles through indices 0 to 2 of these frame tables while a voice message
	 * plays and shows an index 3 entry once playback ends.
	 */
	static int outVoiceFrames[] = { R.drawable.voice_out_3, R.drawable.voice_out_2, R.drawable.voice_out_1,
			R.drawable.voice_in_up };

	static int inVoiceFrames[] = { R.drawable.voice_in_1, R.drawable.voice_in_2, R.drawable.voice_in_3,
			R.drawable.voice_out_up };

	public MessageAdapter(Activity activity, List<Message2> messages, String account,
			MessageUpdateListener updateListener) {
		this.activity = activity;
		this.messages = messages;
		this.account = account;
		this.updateListener = updateListener;
		app = (VankeClubApplication) this.activity.getApplication();
		// Both pixel sizes depend on screen density, so they are computed once per adapter.
		this.cornerRadius = DensityUtil.dpToPx(activity, 5);
		this.maxImageWidth = DensityUtil.dpToPx(activity, 140);
		this.imageLoadHandler = new ImageLoadHandler(activity, this);
		this.voicePlayer = new VoiceFilePlayer(activity);
		this.imageLoader = ImageLoader.getInstance();
		// Photo options show chat_image_default while loading, on failure and for an empty URI,
		// keep the image unscaled, cache in memory and on disk, and display through the resizing
		// rounded displayer.
		this.photoOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.chat_image_default)
				.showImageOnFail(R.drawable.chat_image_default).showImageForEmptyUri(R.drawable.chat_image_default).imageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType.NONE).cacheInMemory(true)
				.cacheOnDisk(true).displayer(new ScaledBitmapDisplayer(this, this.cornerRadius)).build();

		// Avatar options use the contact icon as placeholder and share the same displayer and
		// caching.
		this.avatarOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.user_contact_icon)
				.showImageOnFail(R.drawable.user_contact_icon).showImageForEmptyUri(R.drawable.user_contact_icon).cacheInMemory(true).cacheOnDisk(true)
				.displayer(new ScaledBitmapDisplayer(this, this.cornerRadius)).build();
	}

	/**
	 * Fills one row: a view without a tag gets a new holder with its child views, and a tagged
	 * view reuses its holder.
	 */
	private void bindMessage(final Message2 message, int position, View convertView) {
		if (null == convertView.getTag()) {
			this.viewHolder = new MessageViewHolder(this);
			viewHolder.timeView = ((TextView) convertView.findViewById(R.id.tv_sendtime));
			viewHolder.pictureView = ((ImageView) convertView.findViewById(R.id.tv_chatimg));
			viewHolder.voiceView = ((ImageView) convertView.findViewById(R.id.formclient_row_voice));
			viewHolder.contentView = ((TextView) convertView.findViewById(R.id.tv_chatcontent));
			viewHolder.durationView = ((TextView) convertView.findViewById(R.id.tv_duration));
			viewHolder.portraitView = ((ImageView) convertView.findViewById(R.id.iv_portrait));
			viewHolder.tipView = ((ImageView) convertView.findViewById(R.id.iv_tip));
			viewHolder.senderNameView = ((TextView) convertView.findViewById(R.id.tv_sender_name));
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (MessageViewHolder) convertView.getTag();
		}

		// Starts the picture view empty, so a photo from an earlier binding is not shown before
		// this message's image loads.
		viewHolder.pictureView.setImageBitmap(null);

		// For outgoing rows, the portrait is the logged-in user's small icon, loaded only when
		// login info and icon exist. Otherwise the layout's default image stays.
		if (message.getOrientation() == Direction.OUT) {
			if (this.app.getLoginInfo() != null && this.app.getLoginInfo().getSmall_icon() != null) {
				ImageLoaderUtils.displayImage(this.app.getLoginInfo().getSmall_icon(),
						viewHolder.portraitView, R.drawable.user_contact_icon);
			}
			viewHolder.portraitView.setTag(message);
			viewHolder.portraitView.setOnClickListener(this.clickListener);
			// The warning view is looked up on each binding because the holder is created without
			// it.
			viewHolder.warningView = ((ImageView) convertView.findViewById(R.id.iv_warning));
			// Only failed sends show the warning with the click listener that offers resending.
			// The warning view's tag is the message that would be resent.
			if (message.getSendStatus() == SendStatus.FAILED) {
				viewHolder.warningView.setTag(message);
				viewHolder.warningView.setVisibility(View.VISIBLE);
				viewHolder.warningView.setOnClickListener(this.clickListener);
			} else {
				// Other statuses hide the warning and remove its tag and listener, so a reused row
				// cannot offer resending for a different message.
				if (viewHolder.warningView != null) {
					viewHolder.warningView.setTag(null);
					viewHolder.warningView.setVisibility(View.GONE);
					viewHolder.warningView.setOnClickListener(null);
				}
			}

			if (viewHolder.tipView != null)
				viewHolder.tipView.setVisibility(View.GONE);
			// Outgoing rows hide the sender name.
			viewHolder.senderNameView.setVisibility(View.GONE);
		} else {
			// Incoming rows always get the placeholder contact icon.
			viewHolder.portraitView.setImageResource(R.drawable.user_contact_icon);
			viewHolder.portraitView.setTag(message);
			viewHolder.portraitView.setOnClickListener(this.clickListener);
			if (viewHolder.tipView != null)
				viewHolder.tipView.setVisibility(View.GONE);
		}
		// Hidden by default. Only the voice branch shows the duration.
		viewHolder.durationView.setVisibility(View.GONE);

		// Only show the time when more than a minute has passed since the previous message
		if (position > 0 && this.messages.get(position - 1) != null) {
			Timestamp delta = new Timestamp(message.getServerDate());

			Timestamp lastDate = new Timestamp(messages.get(position - 1).getServerDate());

			long diff = delta.getTime() - lastDate.getTime();

			// For example, a previous message at 10:00:00 and this one at 10:00:45 give 45000 ms,
			// so the time is hidden; at 10:01:00 the gap is 60000 ms and the time shows. Position
			// 0 always shows its time.
			if (diff < 60 * 1000) {
				viewHolder.timeView.setVisibility(View.GONE);
			} else {
				viewHolder.timeView.setVisibility(View.VISIBLE);
			}
		} else {
			viewHolder.timeView.setVisibility(View.VISIBLE);
		}

		Timestamp sendTime = new Timestamp(message.getServerDate());
		DateUtil.toTimestamp(message.getLocalDate());

		// The text is set even when the label is hidden, so showing it later needs no rebinding.
		viewHolder.timeView.setText(this.dateFormatter.formatDate(sendTime));

		MessageType fileType = message.getFileType();
		if (fileType == MessageType.VOICE) {
			viewHolder.contentView.setVisibility(View.GONE);
			viewHolder.pictureView.setVisibility(View.GONE);
			viewHolder.durationView.setVisibility(View.VISIBLE);

			// The duration is capped at 60 seconds for both the label and the width, so 75 seconds
			// shows as 60''.
			int s = message.getDuration();
			if (s > 60)
				s = 60;

			viewHolder.durationView.setText("" + String.valueOf(s) + "''");

			// bubble width grows with the duration, up to 150dp
			int w = 60 + s * 5;
			// For example, 12 seconds gives 60 + 60 = 120dp. From 18 seconds on, 60 + 90 reaches
			// the 150dp cap, so longer messages all look the same width.
			if (w > 150) {
				w = 150;
			}

			int width = DensityUtil.dpToPx(this.activity, w);

			ViewGroup.LayoutParams lParams = viewHolder.voiceView.getLayoutParams();
			lParams.width = width;
			viewHolder.voiceView.setLayoutParams(lParams);
			// 请求重新做部分的布局
			viewHolder.voiceView.requestLayout();
			viewHolder.voiceView.setVisibility(View.VISIBLE);
			// MessageClickListener reads the message from the tv_chatcontent key and the unplayed
			// marker from the iv_tip key.
			viewHolder.voiceView.setTag(R.id.tv_chatcontent, message);

			viewHolder.tipView = ((ImageView) convertView.findViewById(R.id.iv_tip));

			if (viewHolder.tipView != null) {
				// The marker shows only while the audio has not been played.
				viewHolder.tipView.setVisibility(message.isAudioPlayed() ? View.GONE : View.VISIBLE);
			}

			viewHolder.voiceView.setTag(R.id.iv_tip, viewHolder.tipView);

			viewHolder.voiceView.setOnClickListener(this.clickListener);
			// The long-click listener consumes the press.
			viewHolder.voiceView.setOnLongClickListener(this.longClickListener);
		} else if (fileType == MessageType.PHOTO) { // 图片类型
			viewHolder.contentView.setVisibility(View.GONE);
			viewHolder.voiceView.setVisibility(View.GONE);
			viewHolder.pictureView.setVisibility(View.VISIBLE);

			viewHolder.pictureView.setTag(R.id.tv_chatcontent, message);

			viewHolder.pictureView.setOnLongClickListener(this.longClickListener);

			// The thumbnail is loaded from the message content, while the click tag below holds
			// the file path that the preview opens.
			ImageLoaderUtils.displayImage(message.getContent(), viewHolder.pictureView,
					R.drawable.chat_image_default);

			// 设置点击的图片文件名
			viewHolder.pictureView.setTag(R.id.tv_chatimg, message.getFilePath());
			viewHolder.pictureView.setOnClickListener(this.clickListener);
		} else {
			// The text body is set from the content. When parseExpression returns true, it is
			// replaced with an EmojiUtils spannable built from the same content.
			viewHolder.contentView.setOnLongClickListener(this.longClickListener);
			viewHolder.contentView.setTag(R.id.tv_chatcontent, message);
			viewHolder.contentView.setVisibility(View.VISIBLE);
			viewHolder.contentView.setText(message.getContent());

			viewHolder.voiceView.setVisibility(View.GONE);
			viewHolder.pictureView.setVisibility(View.GONE);

			String url = message.getContent();
			viewHolder.contentView.setText(url);

			if (message.parseExpression()) {
				SpannableString span = EmojiUtils.toSpannable(this.activity, url);
				viewHolder.contentView.setText(span);
			} else {
				viewHolder.contentView.setText(url);
			}
		}
	}

	// Starts playing the given voice message only when nothing is playing yet
	void playIfIdle(Message2 message, ImageView view) {
		// Both checks are needed: the player must have no current message, and no animation task
		// may be running.
		if (this.voicePlayer.getCurrentMessage() == null && this.voiceTask == null) {
			this.voicePlayer.play(message);
			// VoicePlayTask's constructor also stores itself in voiceTask.
			this.voiceTask = new VoicePlayTask(this, view, message);
			this.voiceTask.execute();
		}
	}

	/**
	 * Shows the message's picture at full size, from its file path.
	 */
	void loadBigImgs(Message2 message, ImageView view) {
		ImageLoaderUtils.displayImage(message.getFilePath(), view, R.drawable.chat_image_default);
	}

	public Message2 getPlayingMessage() {
		return this.voicePlayer.getCurrentMessage();
	}

	public void setMessages(List<Message2> messages) {
		this.messages = messages;
		notifyDataSetChanged();
	}

	public void setPaused(boolean paused) {
		this.paused = paused;
	}

	/**
	 * Stops the sound, then cancels the animation with interrupt. The task's onCancelled restores
	 * the idle frame and sets paused back to true.
	 */
	public void stopVoice() {
		this.voicePlayer.stop();
		if (voiceTask != null) {
			voiceTask.cancel(true);
			voiceTask = null;
		}
	}

	@Override
	public int getCount() {
		// Expects a non-null messages list.
		return this.messages.size();
	}

	@Override
	public Object getItem(int position) {
		return this.messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		// A row's id is its position, so ids change when older messages are inserted in front.
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		// The view type is the Direction ordinal, which stays below getViewTypeCount because that
		// count is the number of Direction values.
		return this.messages.get(position).getOrientation().ordinal();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Each call inflates a new row from the layout for the message's direction and binds it.
		Message2 message = this.messages.get(position);
		if (message.getOrientation() == Direction.OUT) {
			convertView = View.inflate(this.activity, R.layout.chat_item_out, null);
			bindMessage(message, position, convertView);
		} else {
			convertView = View.inflate(this.activity, R.layout.chat_item_in, null);
			bindMessage(message, position, convertView);
		}
		return convertView;
	}

	@Override
	public int getViewTypeCount() {
		return Direction.values().length;
	}
}
