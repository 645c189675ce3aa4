/*
 * Picks the AppIds config for the current build flavor: anchor or regular OPPO, else null.
 */
package com.teldafen.mobile.spdt.factory

import com.teldafen.mobile.oppo.spdt.AnchorOppoAppConfig
import com.teldafen.mobile.oppo.spdt.OppoAppConfig
import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.ANCHOROPPO
import com.teldafen.mobile.spdt.annotation.OPPO
import com.teldafen.mobile.spdt.annotation.SpdtIndex
import com.yy.mobile.uniondif.AppIdConfig.AppIds

/**
 * oppo AppId的实现工厂类
 */
@SpdtIndex("com.yy.mobile.uniondif.AppIdConfig.AppIds")
class Oppo1155494226SpdtFactory : SpdtExpectToActualFactory<AppIds>{

    override fun create(): AppIds? {
        // Compares the flavor's runtime class, so every call builds a new config object.
        return when (Spdt.currentFlavor()::class) {
            ANCHOROPPO::class -> AnchorOppoAppConfig()
            // Any other flavor returns null, which callers must handle.
            OPPO::class -> OppoAppConfig()
            else -> null
        }
    }
}
