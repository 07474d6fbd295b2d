package com.lormelix.xmpp;

public enum AudioPlayState
{
    NONE, PLAY, PAUSE;
}
