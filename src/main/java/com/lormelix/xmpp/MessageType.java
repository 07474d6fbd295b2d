package com.lormelix.xmpp;

public enum MessageType
{
  MESSAGE(0), 
  PHOTO(1), 
  VOICE(2), 
  GIF(3), 
  VIDEO(4), 
  UNKNOW(5);

  private final int code;

  private MessageType(int code) {
    this.code = code;
  }

  public static final MessageType fromCode(int code) {
    if (code == MESSAGE.code)
      return MESSAGE;
    if (code == PHOTO.code)
      return PHOTO;
    if (code == VOICE.code)
      return VOICE;
    if (code == GIF.code) return GIF;
    if (code == VIDEO.code) {
      return VIDEO;
    }
    return UNKNOW;
  }

  public final int getCode()
  {
    return this.code;
  }
}
