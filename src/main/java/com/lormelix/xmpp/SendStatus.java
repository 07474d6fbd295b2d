package com.lormelix.xmpp;

public enum SendStatus
{
  NONE(0), 
  SENDED(1), 
  FAILED(2), 
  SENDING(3);

  private final int code;

  private SendStatus(int code) {
    this.code = code;
  }

  public static final SendStatus fromCode(int code) {
    if (code == SENDED.code)
      return SENDED;
    if (code == FAILED.code)
      return FAILED;
    if (code == SENDING.code) {
      return SENDING;
    }
    return NONE;
  }
}
