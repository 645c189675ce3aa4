/*
 * Registers through @DartsRegister an IMobileLiveCheckingOnLivingCore implementation that declares
 * no members.
 */
package com.teldafen.mobile.yyanchor.core.startlivecore.auth.checkliving

import com.yy.android.sniper.annotation.sneak.DartsRegister

@DartsRegister(dependent = IMobileLiveCheckingOnLivingCore::class)
class IMobileLiveCheckingOnLivingCoreImpl : IMobileLiveCheckingOnLivingCore
