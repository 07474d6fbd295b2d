package com.lormelix.xmpp;

public enum MessageCategory
{
  NORMAL(0), 
  GROUPSEND(1), 
  SYSTEM(2), 
  GROUPRECV(3), 
  VERIFY(4);

  private final int code;

  private MessageCategory(int code) {
    this.code = code;
  }

  public static final MessageCategory fromCode(int code) {
    if (code == GROUPSEND.code)
      return GROUPSEND;
    if (code == SYSTEM.code)
      return SYSTEM;
    if (code == GROUPRECV.code)
      return GROUPRECV;
    if (code == VERIFY.code) {
      return VERIFY;
    }
    return NORMAL;
  }

  public final int getCode()
  {
    return this.code;
  }
}
