// Stand-in for the host's data type of a channel admin's info; the plug-in only passes it on.
package com.garvato.core.channel;

public final class AdminInfo {
}
