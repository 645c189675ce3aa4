package com.teldafen.mobile.vivoanchor.revenue.broadcast

import com.yy.live.module.BaseEntModule

/**
 * The anchor's full-service broadcasts. The live component's modules factory starts it with its component; nothing else of it is called.
 */
open class VivoAnchorFullServiceBroadcastModule : BaseEntModule()
