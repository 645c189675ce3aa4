package com.yy.live.module.tempbroadcast

import com.yy.live.module.BaseEntModule

/**
 * The all-service broadcasts. The live component's modules factory starts it with its component; nothing else of it is called.
 */
open class AllBroadcastModule : BaseEntModule()
