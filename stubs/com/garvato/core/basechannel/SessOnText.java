// Stand-in for the host's public chat text received in a channel.
package com.garvato.core.basechannel;

public class SessOnText {
    public long uid;
    public long subSid;
    public String nickname;
    public String text;
}
