package com.yy.live.module.giftdanmu

import com.yy.live.module.BaseEntModule

/**
 * The gift barrage. The live component's modules factory starts it with its component; nothing else of it is called.
 */
open class GiftDanMu : BaseEntModule()
