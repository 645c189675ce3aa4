// Stand-in for the host's info of one audience member of a channel.
package com.garvato.core.channel.audience;

public class AudienceInfo {
    public long uid;
}
