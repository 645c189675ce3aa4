package com.teldafen.mobile.heytap.component

import com.teldafen.mobile.vivo.component.VivoProgramInfoFragment

/**
 * The anchor card of the OPPO live room: vivo's card (see [VivoProgramInfoFragment]).
 */
open class OppoProgramInfoComponent : VivoProgramInfoFragment()
