/*
 * Registers YYAnchorMainActivityCoreImpl through @DartsRegister as ToMainActivityCore's
 * implementation; it declares no members.
 */
package com.teldafen.mobile.yyanchor.core.activity

import com.yy.android.sniper.annotation.sneak.DartsRegister

@DartsRegister(dependent = ToMainActivityCore::class)
class YYAnchorMainActivityCoreImpl : ToMainActivityCore
