/*
 * Feeds a ListView of chat messages. It inflates an outgoing or incoming row layout by message
 * direction and fills the row through bindMessage, which shows the message as voice, photo or text
 * by its type. Each row keeps its child views in a ChatViewHolder tag. Child views also carry the
 * message, its position and related views as id-keyed tags, so one shared click listener and one
 * shared long-click listener can serve every row. Voice playback state (the VoicePlayer, the
 * playing flag and the current LoadingAnimationTask) sits in package-visible fields that
 * ChatClickListener reads and changes, partly through stopVoice.
 */
package hk.taldazo.vanke.ui.adapter;

import android.app.Activity;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import com.lormelix.xmpp.MessageDirection;
import com.lormelix.xmpp.MessageType;
import com.lormelix.xmpp.SendStatus;

import hk.taldazo.audio.PlaybackListener;
import hk.taldazo.vanke.R;
import hk.taldazo.vanke.data.model.MessageRecord;
import hk.taldazo.vanke.util.DateFormatter;
import hk.taldazo.vanke.util.DateUtil;
import hk.taldazo.vanke.util.DensityUtil;
import hk.taldazo.vanke.util.EmojiUtils;
import hk.taldazo.vanke.util.VoicePlayer;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;

/**
 * 聊天记录列表
 */
public final class ChatAdapter extends BaseAdapter {

    /** 出向语音图标 */
    static int[] voiceOutIcons = new int[] { R.drawable.voice_out_3,
            R.drawable.voice_out_2, R.drawable.voice_out_1,
            R.drawable.voice_in_up };

    /** 入向语音图标 */
    static int[] voiceInIcons = new int[] { R.drawable.voice_in_1,
            R.drawable.voice_in_2, R.drawable.voice_in_3,
            R.drawable.voice_out_up };

    /**
     * Set through setPlaying. ChatClickListener reads it: a tap on the message already held by the
     * player stops playback only while this is false.
     */
    boolean playing = false;

    /**
     * Shared by all rows. Every bindMessage call overwrites it, so it holds the holder of the row
     * bound most recently.
     */
    ChatViewHolder holder;
    /** 时间转换 */
    DateFormatter timeFormatter = new DateFormatter();

    Handler handler = new ChatHandler(this);

    /**
     * A single instance serves every row. It tells views apart by their id and reads the tags that
     * bindMessage attaches.
     */
    private View.OnClickListener itemClickListener = new ChatClickListener(this);

    /**
     * Attached to the voice bubble, photo and text views of each row.
     */
    private View.OnLongClickListener itemLongClickListener = new LongClickListener(
            this);

    /**
     * Package-visible so ChatClickListener can start activities and build dialogs from it.
     */
    final Activity activity;

    /**
     * The caller's list, kept by reference. getCount and bindMessage read it by index on every
     * call.
     */
    private List<MessageRecord> messages;

    private String chatTarget;

    final ChatEventListener callback;

    /**
     * 5 dp converted to pixels for the screen density, handed to both ResizeImageListener
     * displayers.
     */
    private final int avatarPadding;

    /**
     * Assigned null in the constructor and passed as is to voicePlayer.play by ChatClickListener.
     */
    final PlaybackListener imagePlayer;

    /**
     * 140 dp converted to pixels for the screen density.
     */
    final int bubbleMaxWidth;

    final VoicePlayer voicePlayer;

    /**
     * Animation task of the voice row being played. stopVoice cancels and clears it, and
     * ChatClickListener does the same before starting another playback.
     */
    LoadingAnimationTask playTask = null;

    private final ImageLoader imageLoader;

    private final DisplayImageOptions photoOptions;

    private final DisplayImageOptions avatarOptions;

    /**
     * Keyed by row position. bindMessage resets each bound position to null, and getItem returns
     * whatever is stored, which is null for positions never bound.
     */
    public HashMap<Integer, ImageView> viewMap;

    /**
     * 构造函数
     */
    public ChatAdapter(Activity activity, List<MessageRecord> messages,
            String chatTarget, ChatEventListener callback) {
        this.activity = activity;
        this.messages = messages;
        this.chatTarget = chatTarget;
        this.callback = callback;
        this.avatarPadding = DensityUtil.dpToPx(activity, 5);
        this.imagePlayer = null;
        this.bubbleMaxWidth = DensityUtil.dpToPx(activity, 140);
        voicePlayer = new VoicePlayer(this.activity);
        imageLoader = ImageLoader.getInstance();
        // Photo options: the chat default image while loading, on failure and for an empty URI.
        // ImageScaleType.NONE so the loader does not downscale. Results are cached in memory and
        // on disk, and a ResizeImageListener built with this adapter and the padding displays
        // them.
        photoOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.chat_image_default)
                .showImageOnFail(R.drawable.chat_image_default)
                .showImageForEmptyUri(R.drawable.chat_image_default)
                .imageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType.NONE).cacheInMemory(true)
                .cacheOnDisk(true).displayer(new ResizeImageListener(this, avatarPadding))
                .build();
        // Same caching and displayer as photoOptions, but with the contact icon as placeholder and
        // the loader's default scale type.
        avatarOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.user_contact_icon)
                .showImageOnFail(R.drawable.user_contact_icon)
                .showImageForEmptyUri(R.drawable.user_contact_icon).cacheInMemory(true)
                .cacheOnDisk(true).displayer(new ResizeImageListener(this, avatarPadding))
                .build();
        this.viewMap = new HashMap<Integer, ImageView>();
    }

    /**
     * Binds one message into a row view, which may be recycled. Every view this method shows,
     * hides or tags must be set on each call, or a recycled row keeps the previous message's
     * state.
     */
    private void bindMessage(MessageRecord message, int index, View v) {
        // On an inflated row's first bind, the child views are looked up once and cached in the
        // row's tag. Later binds reuse them.
        if (v.getTag() == null) {
            holder = new ChatViewHolder(this);
            holder.nameView = (TextView) v.findViewById(R.id.tv_sendtime);
            holder.avatarView = (ImageView) v.findViewById(R.id.tv_chatimg);
            holder.photoView = (ImageView) v
                    .findViewById(R.id.formclient_row_voice);
            holder.timeView = (TextView) v.findViewById(R.id.tv_chatcontent);
            holder.contentView = (TextView) v.findViewById(R.id.tv_duration);
            holder.statusView = (ImageView) v.findViewById(R.id.iv_portrait);
            holder.retryView = (ImageView) v.findViewById(R.id.iv_tip);
            holder.sizeView = (TextView) v.findViewById(R.id.tv_sender_name);
            v.setTag(holder);
        } else {
            holder = (ChatViewHolder) v.getTag();
        }
        // Clears the earlier bitmap so a recycled row does not show another message's photo while
        // the new one loads.
        holder.avatarView.setImageBitmap(null);
        holder.statusView.setImageResource(R.drawable.user_contact_icon);
        if (message.getCategory() == MessageDirection.OUT.ordinal()) {
            // 发给朋友的
            holder.statusView.setTag(message);
            holder.statusView.setOnClickListener(itemClickListener);

            holder.iconView = (ImageView) v.findViewById(R.id.iv_warning);
            // The warning icon is shown and clickable only for a FAILED send; a tap opens the
            // resend dialog. In every other case its tag and listener are cleared so a recycled
            // row cannot resend an old message.
            if (message.getStatus() == SendStatus.FAILED.ordinal()) {
                holder.iconView.setTag(message);
                holder.iconView.setVisibility(View.VISIBLE);
                holder.iconView.setOnClickListener(itemClickListener);
            } else {
                holder.iconView.setTag(null);
                holder.iconView.setVisibility(View.GONE);
                holder.iconView.setOnClickListener(null);
            }
            // Null-checked because findViewById returns null when the layout has no iv_tip.
            if (holder.retryView != null) {
                holder.retryView.setVisibility(View.GONE);
            }
            holder.sizeView.setVisibility(View.GONE);
        } else {
            // 朋友发给自己的
            holder.statusView.setTag(message);
            holder.statusView.setOnClickListener(itemClickListener);
            if (holder.retryView != null) {
                holder.retryView.setVisibility(View.GONE);
            }
        }
        // Hidden by default; only the voice branch shows it again.
        holder.contentView.setVisibility(View.GONE);
        // The time header is shown on the first row, and hidden when this message is less than 60
        // s after the previous one. Example: previous 10:00:00, this 10:00:45 gives 45000 < 60000,
        // so hidden; 10:01:30 gives 90000, so shown. A negative gap also hides it. If either time
        // fails to parse, the recycled row's visibility is left as it was.
        if (index > 0 && (messages.get(index - 1) != null)) {
            Timestamp time1 = DateUtil.toTimestamp(message.getCreateTime());
            Timestamp time2 = DateUtil.toTimestamp(messages.get(index - 1)
                    .getCreateTime());
            if (time1 != null && time2 != null) {
                if (time1.getTime() - time2.getTime() < 60 * 1000) {
                    holder.nameView.setVisibility(View.GONE);
                } else {
                    holder.nameView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            holder.nameView.setVisibility(View.VISIBLE);
        }
        // Header text is the creation time. If that does not parse, the digest is parsed as a
        // time. If neither parses, the header is hidden even when the step above showed it.
        Timestamp time1 = DateUtil.toTimestamp(message.getCreateTime());
        Timestamp time2 = DateUtil.toTimestamp(message.getDigest());
        if (time1 != null) {
            holder.nameView.setText(timeFormatter.formatDate(time1));
        } else if (time2 != null) {
            holder.nameView.setText(timeFormatter.formatDate(time2));
        } else {
            holder.nameView.setVisibility(View.GONE);
        }

        viewMap.put(index, null);
        MessageType type = MessageType.fromCode(message.getMessageType());
        if (type == MessageType.VOICE) {
            holder.timeView.setVisibility(View.GONE);
            holder.avatarView.setVisibility(View.GONE);
            holder.contentView.setVisibility(View.VISIBLE);

            // Duration comes from the badge, capped at 60 s, and is labelled like 12''.
            int duration = message.getBadge();
            if (duration > 60) {
                duration = 60;
            }
            holder.contentView
                    .setText(String.valueOf(duration) + "''");
            // Bubble width in dp is 60 + 5 per second, capped at 150. So 10 s gives 110 dp, and 18
            // s or more gives 150 dp.
            int width = 60 + duration * 5;
            if (width > 150) {
                width = 150;
            }
            final int voiceWidth = DensityUtil.dpToPx(activity, width);
            ViewGroup.LayoutParams lp = holder.photoView.getLayoutParams();
            lp.width = voiceWidth;
            holder.photoView.setLayoutParams(lp);
            // Needed because a recycled row may already be laid out at another message's width.
            holder.photoView.requestLayout();

            holder.photoView.setVisibility(View.VISIBLE);
            // ChatClickListener reads these same keys: the message under tv_chatcontent, the
            // position under formclient_row_voice and the retry view under iv_tip.
            holder.photoView.setTag(R.id.tv_chatcontent, message);
            holder.photoView.setTag(R.id.formclient_row_voice, index);

            holder.retryView = (ImageView) v.findViewById(R.id.iv_tip);
            if (holder.retryView != null) {
                // The marker is visible while isImportant is false. ChatClickListener hides it on
                // tap and records audio_played in the database.
                holder.retryView.setVisibility(message.isImportant() ? View.GONE
                        : View.VISIBLE);
            }
            holder.photoView.setTag(R.id.iv_tip, holder.retryView);
            holder.photoView.setOnClickListener(itemClickListener);
            holder.photoView.setOnLongClickListener(itemLongClickListener);
        } else if (type == MessageType.PHOTO) {
            holder.timeView.setVisibility(View.GONE);
            holder.photoView.setVisibility(View.GONE);
            holder.avatarView.setVisibility(View.VISIBLE);
            holder.avatarView.setTag(R.id.tv_chatcontent, message);
            holder.avatarView.setOnLongClickListener(itemLongClickListener);
            String url = message.getLink();
            if (!TextUtils.isEmpty(url)) {
                if (url.startsWith("http")) {
                    imageLoader.displayImage(url, holder.avatarView, photoOptions);
                } else {
                    String fileUrl = "file://" + url;
                    imageLoader.displayImage(fileUrl, holder.avatarView, photoOptions);
                }
            }

            // The preview path prefers imageUrl and falls back to the link. ChatClickListener
            // opens the preview only when this tag is non-empty.
            if (!TextUtils.isEmpty(message.getImageUrl())) {
                holder.avatarView.setTag(R.id.tv_chatimg,
                        message.getImageUrl());
            } else {
                holder.avatarView.setTag(R.id.tv_chatimg, url);
            }
            holder.avatarView.setOnClickListener(itemClickListener);
        } else {
            holder.timeView.setOnLongClickListener(itemLongClickListener);
            holder.timeView.setTag(R.id.tv_chatcontent, message);
            holder.timeView.setVisibility(View.VISIBLE);
            holder.timeView.setText(message.getExtra());

            holder.photoView.setVisibility(View.GONE);
            holder.avatarView.setVisibility(View.GONE);
            String content = message.getExtra();
            holder.timeView.setText(content);
            // Flagged messages are converted to a Spannable through EmojiUtils. This setText
            // decides the displayed text.
            if (message.isFlagged()) {
                SpannableString span = EmojiUtils.toSpannable(activity, content);
                holder.timeView.setText(span);
            } else {
                holder.timeView.setText(content);
            }

        }
    }

    public final MessageRecord getPlayingMessage() {
        return voicePlayer.getCurrentMessage();
    }

    public final void setPlaying(boolean playing) {
        this.playing = playing;
    }

    /**
     * Stops the player and interrupts the running animation task. Clearing playTask lets the next
     * tap start a fresh one.
     */
    public final void stopVoice() {
        voicePlayer.stop();
        if (playTask != null) {
            playTask.cancel(true);
            playTask = null;
        }
    }

    @Override
    public final int getCount() {

        return messages.size();
    }

    @Override
    public final Object getItem(int position) {
        // Returns the viewMap entry for the position, an ImageView or null, not the MessageRecord.
        // Messages must be taken from the list.
        ImageView imageView = viewMap.get(position);
        if (imageView != null) {
            ((Integer) imageView.getTag(R.id.formclient_row_voice)).intValue();
        }
        return viewMap.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Returns the raw category. ListView only passes getView a recycled view of the same type,
        // so outgoing rows never receive an incoming layout.
        return messages.get(position).getCategory();
    }

    @Override
    public final View getView(int position, View recordView, ViewGroup parent) {

        MessageRecord message = messages.get(position);
        // Inflates chat_item_out or chat_item_in only when there is no recycled view; bindMessage
        // does the rest.
        if (message.getCategory() == MessageDirection.OUT.ordinal()) {
            if (recordView == null) {
                recordView = View.inflate(activity, R.layout.chat_item_out,
                        null);
            }
            bindMessage(message, position, recordView);
        } else {
            if (recordView == null) {
                recordView = View.inflate(activity, R.layout.chat_item_in,
                        null);
            }
            bindMessage(message, position, recordView);
        }

        return recordView;

    }

    @Override
    public final int getViewTypeCount() {

        // One view type per MessageDirection value. Categories must be direction ordinals so
        // getItemViewType stays within 0 to count minus 1.
        return MessageDirection.values().length;
    }

}
