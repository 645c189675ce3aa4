package com.yy.live.module.commonfuncnotice

import com.yy.live.module.BaseEntModule

/**
 * The live's common function notices. The live component's modules factory starts it with its component; nothing else of it is called.
 */
open class CommonFuncNoticeModule : BaseEntModule()
