// Stand-in for the host's data type of a private chat message to send; the plug-in only passes it on.
package com.garvato.core.basechannel;

public final class SessOneChat {
}
