package com.teldafen.mobile.vivoanchor.component.online

/** The mic queue of the vivo anchor's channel, over the live: the yyanchor one. */
typealias VivoAnchorOnlineMicComponent = com.teldafen.mobile.yyanchor.component.online.YYAnchorOnlineMicComponent
