package com.yy.live.module.weekstar

import com.yy.live.module.BaseEntModule

/**
 * The week star. The live component's modules factory starts it with its component; nothing else of it is called.
 */
open class WeekStarModule : BaseEntModule()
