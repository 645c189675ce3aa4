// Stand-in for the host's data type of a chat text sent through the service; the plug-in only passes it on.
package com.garvato.core.basechannel;

public final class SvcTextChat {
}
