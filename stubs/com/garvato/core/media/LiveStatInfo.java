// Stand-in for the host's live statistics of the media SDK (type only here).
package com.garvato.core.media;

public class LiveStatInfo {
}
