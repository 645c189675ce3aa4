package com.teldafen.mobile.yyanchor.core.userrelation

import com.garvato.core.subscribe.ISubscribeCore
import com.yy.android.sniper.annotation.sneak.DartsRegister

/**
 * The yyanchor build is the vivo-anchor flavour: subscriptions carry the app's package name, as
 * the vivoanchor plug-in sends them.
 */
@DartsRegister(dependent = ISubscribeCore::class)
class VivoAnchorSubscribeCoreImpl : com.teldafen.mobile.vivoanchor.core.userrelation.VivoAnchorSubscribeCoreImpl()
