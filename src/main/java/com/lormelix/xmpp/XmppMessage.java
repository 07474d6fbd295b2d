package com.lormelix.xmpp;

import android.widget.ProgressBar;

import java.io.Serializable;
import java.util.Date;

public final class XmppMessage implements Serializable, Comparable<XmppMessage> {
    private final MessageDirection orientation;
    private int id;
    private Date date;
    private Date serverDate;
    
    private String receiver;
    private String receiverName;
    private String groupId;
    private String sender;
    private String senderName;
    private String title;
    private String content;
    private String filePath;
    private String originalFilePath;
    private MessageType fileType;
    private String serverMessageId;

    private MessageCategory type;

    private int duration;

    private String textType = "text";

    private Date mReadDateTime;

    private boolean audioPlayed;

    private String mediaPath;

    private SendStatus sendStatus = SendStatus.NONE;
    private Boolean hasExpression;
    private ProgressBar progressBar;
    private AudioPlayState fileDownloadOrUploadStatus = AudioPlayState.NONE;
    private long fileProgress;
    private long fileSize;
    private String videoImageFile;

    public XmppMessage(MessageDirection orientation, Date date) {
        this.date = date;
        this.orientation = orientation;
    }

    public final long getFileProgress() {
        return this.fileProgress;
    }

    public final void setFileProgress(long fileProgress) {
        this.fileProgress = fileProgress;
    }

    public final void setServerDate(Date date) {
        this.serverDate = date;
    }

    public final void setVideoImageFile(String file) {
        this.videoImageFile = file;
    }

    public final void setAudioPlayed(boolean played) {
        this.audioPlayed = played;
    }

    public final void setFileType(MessageType type) {
        this.fileType = type;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setSendStatus(SendStatus status) {
        this.sendStatus = status;
    }

    public final void setType(MessageCategory type) {
        this.type = type;
    }

    public final long getFileSize() {
        return this.fileSize;
    }

    public final void setMReadDateTime(Date time) {
        this.mReadDateTime = time;
    }

    public final void setTextType(String type) {
        this.textType = type;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final void setFileSize(long size) {
        this.fileSize = size;
    }

    public final String getVideoImageFile() {
        return this.videoImageFile;
    }

    public final void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public final int compareTo(XmppMessage another) {
        return this.date.compareTo(another.date);
    }

    public final String getTextType() {
        return this.textType;
    }

    public final void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public final int getId() {
        return this.id;
    }

    public final void setSender(String sender) {
        this.sender = sender;
    }

    public final String getReceiver() {
        return this.receiver;
    }

    public final void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public final String getReceiverName() {
        return this.receiverName;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getSender() {
        return this.sender;
    }

    public final void setContent(String content) {
        this.hasExpression = null;
        this.content = content;
    }

    public final String getSenderName() {
        return this.senderName;
    }

    public final void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setOriginalFilePath(String originalFilePath) {
        this.originalFilePath = originalFilePath;
    }

    public final String getContent() {
        return this.content;
    }

    public final void setServerMessageId(String serverMessageId) {
        this.serverMessageId = serverMessageId;
    }

    public final Date getDate() {
        return this.date;
    }

    public final void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public final MessageDirection getOrientation() {
        return this.orientation;
    }

    public final void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final String getOriginalFilePath() {
        return this.originalFilePath;
    }

    public final MessageType getFileType() {
        return this.fileType;
    }

    public final MessageCategory getType() {
        return this.type;
    }

    public final String getServerMessageId() {
        return this.serverMessageId;
    }

    public final Date getServerDate() {
        return this.serverDate;
    }

    public final String getDisplayContent() {
        if ((this.fileType == MessageType.GIF) || (this.fileType == MessageType.PHOTO) || (this.fileType == MessageType.VIDEO) || (this.fileType == MessageType.VOICE)) {
            return this.filePath;
        }
        return this.content;
    }

    public final String toString() {
        return 
          "XMPPMessage [id=" + this.id + ", date=" + this.date + ", serverDate=" + this.serverDate + ", orientation=" + this.orientation + ", receiver=" + this.receiver + ", receiverName=" + this.receiverName + ", groupId=" + this.groupId + ", sender=" + this.sender + ", senderName=" + this.senderName + ", title=" + this.title + ", content=" + this.content + ", filePath=" + this.filePath + ", originalFilePath=" + this.originalFilePath + ", fileType=" + this.fileType + ", serverMessageId=" + this.serverMessageId + ", type=" + this.type + ", duration=" + this.duration + ", textType=" + this.textType + ", mReadDateTime=" + this.mReadDateTime + ", audioPlayed=" + this.audioPlayed + ", mMediaPath=" + this.mediaPath + ", sendStatus=" + this.sendStatus + ", hasExpression=" + this.hasExpression + ", progressBar=" + this.progressBar + ", fileDownloadOrUploadStatus=" + this.fileDownloadOrUploadStatus + ", fileProgress=" + this.fileProgress + ", fileSize=" + this.fileSize + ", videoImageFile=" + this.videoImageFile + "]";
    }

    public final SendStatus getSendStatus() {
        return this.sendStatus;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final Date getMReadDateTime() {
        return this.mReadDateTime;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final boolean isAudioPlayed() {
        return this.audioPlayed;
    }

    public final String getMediaPath() {
        return this.mediaPath;
    }
}
