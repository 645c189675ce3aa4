/*
 * Supplies the MeiPai SpdtVersion, but only when the current Spdt flavour is MEIPAI.
 */
package com.teldafen.mobile.spdt.factory

import com.garvato.core.ent.protos.SpdtVersion
import com.teldafen.mobile.meipai.spdt.MeipaiVersion
import com.teldafen.mobile.spdt.Spdt
import com.teldafen.mobile.spdt.SpdtExpectToActualFactory
import com.teldafen.mobile.spdt.annotation.MEIPAI
import com.teldafen.mobile.spdt.annotation.SpdtIndex

/**
 * Spdt output for @SpdtActual(MEIPAI::class) MeipaiVersion: the SpdtVersion of the MeiPai flavour.
 */
@SpdtIndex(clsName = "com.garvato.core.ent.protos.SpdtVersion")
class Meipai1938814173SpdtFactory : SpdtExpectToActualFactory<SpdtVersion> {

    override fun create(): SpdtVersion? {
        // The class of the current flavour object is compared, so for any other flavour, such as
        // OPPO, create returns null.
        return when (Spdt.currentFlavor()::class) {
            MEIPAI::class -> MeipaiVersion()
            else -> null
        }
    }
}
