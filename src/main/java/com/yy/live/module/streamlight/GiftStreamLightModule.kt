package com.yy.live.module.streamlight

import com.yy.live.module.BaseEntModule

/**
 * The gift stream light. The live component's modules factory starts it with its component; nothing else of it is called.
 */
open class GiftStreamLightModule : BaseEntModule()
