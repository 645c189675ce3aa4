package com.teldafen.mobile.vivo.component.revenue.webactivity

import com.yy.live.module.BaseEntModule

/**
 * The live's web activities. The live component's modules factory starts it with its component; nothing else of it is called.
 */
open class VivoWebActivityModule : BaseEntModule()
