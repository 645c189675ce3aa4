/*
 * Registers YYAnchorPkCoreImpl through @DartsRegister as the IPkCore implementation; it declares
 * no members.
 */
package com.teldafen.mobile.yyanchor.core.pk

import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.mobile.liveapi.pk.IPkCore

@DartsRegister(dependent = IPkCore::class)
class YYAnchorPkCoreImpl : IPkCore
