// Stand-in for the host's welkin (async content) config of a live room, parsed from the channel's extend info.
package com.garvato.core.live.livedata

data class WelkinConfigInfo(
    var audioUrl: String? = null,
    var audioShowCount: Int = 0
)
