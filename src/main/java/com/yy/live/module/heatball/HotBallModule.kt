package com.yy.live.module.heatball

import com.yy.live.module.BaseEntModule

/**
 * The heat ball. The live component's modules factory starts it with its component; nothing else of it is called.
 */
open class HotBallModule : BaseEntModule()
