package com.yy.live.module.anchorInfoCard

import com.yy.live.module.BaseEntModule

/**
 * The anchor's info card. The live component's modules factory starts it with its component; nothing else of it is called.
 */
open class AnchorInfoCardModule : BaseEntModule()
