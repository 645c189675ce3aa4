package com.teldafen.mobile.yyanchor.core.lianmai

import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.mobile.pluginstartlive.lianmai.core.ILianmaiCore
import com.yy.mobile.pluginstartlive.lianmai.core.LianMaiCoreImpl

/**
 * The anchor keeps the default lianmai layout.
 */
@DartsRegister(dependent = ILianmaiCore::class)
class YYAnchorLianmaiCoreImpl : LianMaiCoreImpl()
