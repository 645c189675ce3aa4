package com.yy.live.module.BigGiftEffectModule

import com.yy.live.module.BaseEntModule

/**
 * The big gift effects of the live. The live component's modules factory starts it with its component; nothing else of it is called.
 */
open class BigGiftEffectModule : BaseEntModule()
