package com.yy.live.module.chatmodule

import com.yy.live.module.BaseEntModule

/**
 * The live's chat. The live component's modules factory starts it with its component; nothing else of it is called.
 */
open class ChatModule : BaseEntModule()
