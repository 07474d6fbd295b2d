/*
 * Holds one chat message as a flat, serializable record that copies every property of an
 * XmppMessage into plain strings, ints and longs. The constructor fills the record from an
 * XmppMessage, turning enums into their ordinals and dates into strings with DateUtil.format.
 * toXmppMessage does the same mapping in reverse with fromOrdinal/fromCode and
 * DateUtil.toTimestamp. Field names do not match the XmppMessage properties they carry, so match
 * each getter and setter to the mapping in those two methods, not to its own name.
 */
package hk.taldazo.vanke.data.model;

import com.lormelix.xmpp.MessageCategory;
import com.lormelix.xmpp.MessageDirection;
import com.lormelix.xmpp.MessageType;
import com.lormelix.xmpp.SendStatus;
import com.lormelix.xmpp.XmppMessage;

import hk.taldazo.vanke.util.DateUtil;
import hk.taldazo.vanke.util.EmojiUtils;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Uses the raw Comparable type, so compareTo takes an Object and casts it; comparing with any
 * other type fails with ClassCastException.
 */
public final class MessageRecord implements Serializable, Comparable {

    // 消息体本身的身份Id
    private int sequence;
    /* 消息时间 */
    private String createTime;
    /**
     * Ordinal of the XmppMessage orientation, turned back with MessageDirection.fromOrdinal.
     */
    private int category;
    private String title;
    private String content;
    /* 当消息为群组消息时，存储群组的标识ID */
    private String sender;
    /* 发送者的标识ID */
    private String sourceId;
    /* 发送者的名称 */
    private String sourceName;
    private String targetId;
    private String extra;
    private String link;
    private String imageUrl;
    /**
     * Ordinal of the XmppMessage file type; isFlagged compares it with
     * MessageType.MESSAGE.ordinal() to decide whether emoji checking applies.
     */
    private int messageType;
    private String action;
    private int priority;
    private int badge;
    /* 消息在端上展示的类别 */
    private String contentType = "text";
    private String detail;
    /* 语音播放的标识 */
    private boolean important;
    private String ext;
    /**
     * Ordinal of the send status, turned back with SendStatus.fromCode in toXmppMessage.
     */
    private int status;
    private long receiveTime;
    private long readTime;
    private String remark;
    private String digest;
    /* 缓存的Emoji检测结果，为NULL时尚未检测 */
    private Boolean flagged;

    public MessageRecord() {
    }

    /**
     * message must be non-null, and getOrientation, getFileType, getType and getSendStatus must
     * return non-null enums, because ordinal() is called on each of them.
     */
    public MessageRecord(XmppMessage message) {
        sequence = message.getId();
        // Server date, read date (into detail) and message date (into digest) are stored as
        // strings from DateUtil.format, and are parsed back with DateUtil.toTimestamp in
        // toXmppMessage and compareTo.
        createTime = DateUtil.format(message.getServerDate());
        category = message.getOrientation().ordinal();
        title = message.getReceiver();
        content = message.getReceiverName();
        sender = message.getGroupId();
        sourceId = message.getSender();
        sourceName = message.getSenderName();
        targetId = message.getTitle();
        extra = message.getContent();
        link = message.getFilePath();
        imageUrl = message.getOriginalFilePath();
        messageType = message.getFileType().ordinal();
        action = message.getServerMessageId();
        priority = message.getType().ordinal();
        badge = message.getDuration();
        contentType = message.getTextType();
        detail = DateUtil.format(message.getMReadDateTime());
        important = message.isAudioPlayed();
        ext = message.getMediaPath();
        status = message.getSendStatus().ordinal();
        receiveTime = message.getFileProgress();
        readTime = message.getFileSize();
        remark = message.getVideoImageFile();
        digest = DateUtil.format(message.getDate());
    }

    /**
     * Returns true only when messageType is MessageType.MESSAGE and extra contains emoji according
     * to EmojiUtils.containsEmoji; every other type returns false without running the check.
     */
    public final boolean isFlagged() {
        // 如果类型是文本类型消息，那么才进行Emoji转义验证
        if (messageType == MessageType.MESSAGE.ordinal()) {
            if (flagged == null) {
                // The check runs only on the first call, and later calls return the stored
                // Boolean, so the result reflects extra as it was at that first call.
                flagged = EmojiUtils.containsEmoji(extra);
            }
            return flagged;
        }
        return false;
    }

    /**
     * Builds a new XmppMessage from the stored fields; the direction and the digest timestamp go
     * to the constructor, and the rest go through setters. flagged is not carried over.
     */
    public final XmppMessage toXmppMessage() {
        XmppMessage message = new XmppMessage(MessageDirection.fromOrdinal(category),
                DateUtil.toTimestamp(digest));
        message.setId(sequence);
        message.setServerDate(DateUtil.toTimestamp(createTime));
        message.setReceiver(title);
        message.setReceiverName(content);
        message.setGroupId(sender);
        message.setSender(sourceId);
        message.setSenderName(sourceName);
        message.setTitle(targetId);
        message.setContent(extra);
        message.setFilePath(link);
        message.setOriginalFilePath(imageUrl);
        // Ints stored from ordinal() are read back through fromCode here, so a round trip keeps
        // the same enum only when each code equals its ordinal.
        message.setFileType(MessageType.fromCode(messageType));
        message.setServerMessageId(action);
        message.setType(MessageCategory.fromCode(priority));
        message.setDuration(badge);
        message.setTextType(contentType);
        message.setMReadDateTime(DateUtil.toTimestamp(detail));
        message.setAudioPlayed(important);
        message.setMediaPath(ext);
        message.setSendStatus(SendStatus.fromCode(status));
        message.setFileProgress(receiveTime);
        message.setFileSize(readTime);
        message.setVideoImageFile(remark);
        return message;
    }


    public final void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public final void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }

    public final void setDigest(String digest) {
        this.digest = digest;
    }


    public final void setImportant(boolean important) {
        this.important = important;
    }

    public final int getSequence() {
        return sequence;
    }

    public final void setCategory(int category) {
        this.category = category;
    }

    public final void setReadTime(long readTime) {
        this.readTime = readTime;
    }

    public final void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public final String getDigest() {
        return digest;
    }

    public final void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * Orders by createTime parsed to a Timestamp, earliest first. Equal times fall back to
     * sequence, and when either createTime is null or does not parse, only sequence decides the
     * order.
     */
    @Override
    public final int compareTo(Object t) {
        MessageRecord message = (MessageRecord) t;
        if (createTime != null && message.createTime != null) {
            Timestamp left = DateUtil.toTimestamp(createTime);
            Timestamp right = DateUtil.toTimestamp(message.createTime);
            if (left != null && right != null) {
                // Example: times 1000 and 2000 ms give -1; two records at 1000 ms with sequences 7
                // and 4 give 7 - 4 = 3, so the record with sequence 4 sorts first.
                return left.getTime() < right.getTime() ? -1
                        : (left.getTime() == right.getTime() ? sequence - message.sequence : 1);
            }
        }
        // Reached when a createTime is missing or unparsable; for example, sequences 2 and 5 give
        // -3.
        return sequence - message.sequence;
    }


    public final String getCreateTime() {
        return createTime;
    }


    public final void setPriority(int priority) {
        this.priority = priority;
    }


    public final void setContent(String content) {
        this.content = content;
    }


    public final int getCategory() {
        return category;
    }

    public final void setBadge(int badge) {
        this.badge = badge;
    }


    public final void setSender(String sender) {
        this.sender = sender;
    }


    public final String getTitle() {
        return title;
    }

    public final void setStatus(int status) {
        this.status = status;
    }


    public final void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public final String getContent() {
        return content;
    }

    public final void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public final String getSender() {
        return sender;
    }

    public final void setTargetId(String targetId) {
        this.targetId = targetId;
    }


    public final String getSourceId() {
        return sourceId;
    }

    public final void setExtra(String extra) {
        this.extra = extra;
    }


    public final String getSourceName() {
        return sourceName;
    }

    public final void setLink(String link) {
        this.link = link;
    }


    public final String getTargetId() {
        return targetId;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }


    public final String getExtra() {
        return extra;
    }

    public final void setAction(String action) {
        this.action = action;
    }


    public final String getLink() {
        return link;
    }

    public final void setContentType(String contentType) {
        this.contentType = contentType;
    }


    public final String getImageUrl() {
        return imageUrl;
    }

    public final void setDetail(String detail) {
        this.detail = detail;
    }


    public final int getMessageType() {
        return messageType;
    }

    public final void setExt(String ext) {
        this.ext = ext;
    }


    public final String getAction() {
        return action;
    }

    public final void setRemark(String remark) {
        this.remark = remark;
    }


    public final int getPriority() {
        return priority;
    }

    public final int getBadge() {
        return badge;
    }

    public final String getContentType() {
        return contentType;
    }

    public final String getDetail() {
        return detail;
    }

    public final boolean isImportant() {
        return important;
    }

    public final String getExt() {
        return ext;
    }

    public final int getStatus() {
        return status;
    }

    public final long getReceiveTime() {
        return receiveTime;
    }

    public final long getReadTime() {
        return readTime;
    }

    public final String getRemark() {
        return remark;
    }
}
