package com.lormelix.xmpp;

public enum MessageDirection
{
  IN, OUT;

  public static final MessageDirection fromOrdinal(int ordinal) {
    if (ordinal == IN.ordinal())
      return IN;
    if (ordinal == OUT.ordinal()) {
      return OUT;
    }
    return IN;
  }
}
