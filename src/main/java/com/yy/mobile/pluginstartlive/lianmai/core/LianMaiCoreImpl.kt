package com.yy.mobile.pluginstartlive.lianmai.core

import android.app.Activity

/**
 * By default the lianmai video keeps the full-screen ratio of the phone, 16:9, from the top.
 */
open class LianMaiCoreImpl : ILianmaiCore {
    override fun getLianmaiScale(context: Activity): LianmaiVideoLayoutData {
        return LianmaiVideoLayoutData(16 / 9f, 0)
    }
}
