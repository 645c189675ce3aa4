// Stand-in for the core SDK's IChannelLinkCore type, empty until the parts that call its members bring them in.
package com.garvato.core.basechannel;

public interface IChannelLinkCore {
}
