/*
 * Reacts to taps on falling dandelion petals. A logged-in user collects the petal through the
 * airborne core, and onClick returns that core's result. A guest instead gets the login dialog,
 * and the tap reports false.
 */
package com.teldafen.mobile.meipai.gift

import com.teldafen.mobile.meipai.airborne.DropLister
import com.teldafen.mobile.meipai.airborne.core.IMpAirborneCore
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.ylink.bridge.CoreApiManager
import com.yy.mobile.ylink.bridge.coreapi.BaseFragmentApi
import com.garvato.core.ICoreManagerBase

class DandelionDropListener(private val module: GiftAnimationTopModule) : DropLister {

    override fun onClick(): Boolean {
        return if (LoginUtil.isLogined()) {
            ICoreManagerBase.getCore(IMpAirborneCore::class.java)!!.collectDandelion()
        } else {
            val api = CoreApiManager.getInstance().getApi(BaseFragmentApi::class.java)
            api?.showLoginDialog(module.activity)
            false
        }
    }

    /**
     * done notifies the airborne core only for logged-in users; for guests it does nothing.
     */
    override fun done() {
        if (LoginUtil.isLogined()) {
            ICoreManagerBase.getCore(IMpAirborneCore::class.java)!!.collectDone()
        }
    }
}
