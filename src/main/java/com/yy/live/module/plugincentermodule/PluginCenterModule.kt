package com.yy.live.module.plugincentermodule

import com.yy.live.module.BaseEntModule

/**
 * The plug-in center. The live component's modules factory starts it with its component; nothing else of it is called.
 */
open class PluginCenterModule : BaseEntModule()
