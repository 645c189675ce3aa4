package com.yy.live.module.giftmodule

import com.yy.live.module.BaseEntModule

/**
 * The live's gifts. The live component's modules factory starts it with its component; nothing else of it is called.
 */
open class GiftModule : BaseEntModule()
