/*
 * Serializable chat message that holds its direction, type and send state as Direction,
 * MessageType and SendStatus, together with server and local timestamps, file paths and account
 * fields. compareTo sorts messages oldest first by whichever timestamp both sides have, and falls
 * back to id. getFileTypeName gives a short label for the type, and parseExpression records
 * whether text content contains emoji.
 */
package hk.taldazo.vanke.data.model;

import hk.taldazo.vanke.util.DateUtil;
import hk.taldazo.vanke.util.EmojiUtils;

import java.io.Serializable;
import java.sql.Timestamp;

public final class Message2 implements Serializable, Comparable {

  private int id;
  /**
   * Server time as a long; compareTo treats 0 or less as absent.
   */
  private long serverDate;
  /**
   * Local time as a string parsed by DateUtil.toTimestamp; compareTo treats null and the literal
   * text "null" as absent.
   */
  private String localDate;
  private Direction orientation; //发出、接收
  private String communityid;
  private String houseid;
  private MessageType fileType; //0：text,1:voice,2:photo

  private String content;
  private String filePath;
  private String originalFilePath;
  private SendStatus sendStatus; //文件发送的状态 0 初始状态 1 发送成功 2 发送失败 3 发送中
  private int duration;
  private int channel;
  private boolean audioPlayed;

  /**
   * Boxed, so it stays null until setHasExpression runs or parseExpression runs on a MESSAGE;
   * getHasExpression can therefore return null.
   */
  private Boolean hasExpression;//表情

  private String userAccount;//当前用户
  private String nid; //消息通知的ID

  public final int getId() {
    return id;
  }

  public final void setId(int id) {
    this.id = id;
  }

  public final void setServerDate(long serverDate) {
    this.serverDate = serverDate;
  }


  public final void setFileType(MessageType fileType) {
    this.fileType = fileType;
  }

  public final void setOrientation(Direction orientation) {
    this.orientation = orientation;
  }


  public final void setSendStatus(SendStatus sendStatus) {
    this.sendStatus = sendStatus;
  }


  public final void setHasExpression(Boolean hasExpression) {
    this.hasExpression = hasExpression;
  }


  public final void setHouseid(String houseid) {
    this.houseid = houseid;
  }

  public final void setAudioPlayed(boolean audioPlayed) {
    this.audioPlayed = audioPlayed;
  }

  public final int getChannel() {
    return channel;
  }

  public final void setChannel(int channel) {
    this.channel = channel;
  }
  public final void setCommunityid(String communityid) {
    this.communityid = communityid;
  }
  public final Direction getOrientation() {
    return orientation;
  }
  public final void setDuration(int duration) {
    this.duration = duration;
  }

  public final void setContent(String content) {
    this.content = content;
  }

  /**
   * Prefers serverDate when both values are positive: 1000 against 2000 gives a negative result,
   * so this message sorts first. Otherwise both localDate values must be present, must not be the
   * text "null" and must both parse, and then their times are compared the same way. Every other
   * case falls back to id - u.id, which sorts ascending by id.
   */
  @Override
  public final int compareTo(Object message) {
    int result;
    Message2 u = (Message2) message;
    if(serverDate>0 && u.serverDate>0){
      result = Long.compare(serverDate, u.serverDate);
    }else if(localDate!=null && u.localDate!=null && !localDate.equals("null") && !u.localDate.equals("null")){
      Timestamp s1 = DateUtil.toTimestamp(localDate);
      Timestamp s2 = DateUtil.toTimestamp(u.localDate);
      if(s1!=null && s2!=null){
        long time1 = s1.getTime();
        long time2 = s2.getTime();
        result = Long.compare(time1, time2);
      }else{
        // One local date failed to parse, so the order is by id: 4 and 9 give -5.
        result = id - u.id;
      }
    }else{
      result = id - u.id;
    }

    return result;
  }

  public final MessageType getFileType() {
    return fileType;
  }

  public final void setLocalDate(String localDate) {
    this.localDate = localDate;
  }

  /**
   * Returns "text", "pic" or "voice" for MESSAGE, PHOTO and VOICE, and an empty string for UNKNOW
   * or a null type.
   */
  public final String getFileTypeName(){
    String s = "";
    if(fileType!=null){
      if(fileType.equals(MessageType.MESSAGE)){
        s = "text";
      }else if(fileType.equals(MessageType.PHOTO)){
        s = "pic";
      }else if(fileType.equals(MessageType.VOICE)){
        s = "voice";
      }
    }
    return s;
  }

  public final void setFilePath(String filePath) {
    this.filePath = filePath;
  }


  public final String getHouseid() {
    return houseid;
  }
  public final void setOriginalFilePath(String originalFilePath) {
    this.originalFilePath = originalFilePath;
  }

  public final String getCommunityid() {
    return communityid;
  }

  public final void setUserAccount(String userAccount) {
    this.userAccount = userAccount;
  }

  public final String getContent() {
    return content;
  }

  public final void setNid(String nid) {
    this.nid = nid;
  }

  public final String getNid() {
    return nid;
  }

  public final String getLocalDate() {
    return localDate;
  }

  public final long getServerDate() {
    return serverDate;
  }

  public final String getFilePath() {
    return filePath;
  }

  public final String getOriginalFilePath() {
    return originalFilePath;
  }

  public final SendStatus getSendStatus() {
    return this.sendStatus;
  }

  public final int getDuration() {
    return duration;
  }

  public final boolean isAudioPlayed() {
    return audioPlayed;
  }

  public final Boolean getHasExpression() {
    return hasExpression;
  }

  public final String getUserAccount() {
    return userAccount;
  }



  /**
   * Only a MESSAGE has its content scanned for emoji, and hasExpression is then overwritten with
   * the result. For any other type, hasExpression keeps its old value and the method returns
   * false.
   */
  public final boolean parseExpression(){
    boolean b = false;
    if(fileType==MessageType.MESSAGE){
      hasExpression= EmojiUtils.containsEmoji(content);
      b = hasExpression;
    }
    return b;
  }


  @Override
  public final String toString() {
    return "MessagePO [id=" + id + ", channel=" + channel
            + ", orientation=" + orientation + ", fileType=" + fileType
            + ", houseid=" + houseid + ", communityid=" + communityid
            + ", content=" + content + ", localDate=" + localDate
            + ", serverDate=" + serverDate
            + ", filePath=" + filePath + ", originalFilePath=" + originalFilePath
            + ", sendStatus=" + sendStatus + ", duration=" + duration
            + ", audioPlayed=" + audioPlayed + ", hasExpression=" + hasExpression
            + ", userAccount=" + userAccount
            + ", nid=" + nid + "]";
  }

}
