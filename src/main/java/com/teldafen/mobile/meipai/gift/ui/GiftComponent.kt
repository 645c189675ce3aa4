package com.teldafen.mobile.meipai.gift.ui

import android.os.Bundle

import com.yy.mobile.ui.basicchanneltemplate.component.BasePopupComponent

/**
 * The gift panel popup of the room; isLandscape tells the orientation it opens in.
 */
class GiftComponent : BasePopupComponent() {

    companion object {
        fun newInstance(isLandscape: Boolean): GiftComponent {
            return GiftComponent().apply {
                arguments = Bundle().apply { putBoolean("isLandscape", isLandscape) }
            }
        }
    }
}
