package com.yy.live.module.livecloseloop

import com.yy.live.module.BaseEntModule

/**
 * The live's close loop. The live component's modules factory starts it with its component; nothing else of it is called.
 */
open class LiveCloseLoopModule : BaseEntModule()
