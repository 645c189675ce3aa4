package com.yy.live.module.startask

import com.yy.live.module.BaseEntModule

/**
 * The star task. The live component's modules factory starts it with its component; nothing else of it is called.
 */
open class StarTaskModule : BaseEntModule()
