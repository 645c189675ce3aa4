// Stand-in for the host's base of channel messages: the channel ids and context every message carries.
package com.garvato.core.basechannel;

public class MessageBase {
    public long mSid;
    public long mASid;
    public String mContext;
}
