package com.yy.live.module.webdialog

import com.yy.live.module.BaseEntModule

/**
 * The web dialogs. The live component's modules factory starts it with its component; nothing else of it is called.
 */
open class WebDialogModule : BaseEntModule()
