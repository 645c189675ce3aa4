package com.teldafen.mobile.meipai.gift

import android.arch.lifecycle.Observer
import com.yy.mobile.ui.unionvehicle.VehicleConvertDialog
import com.yy.mobile.util.pref.CommonPref
import tv.athena.util.toast.ToastUtil

/**
 * The viewer holds vehicle debris: the first time, the convert dialog is offered.
 */
fun vehicleDebrisObserver(module: GiftAnimationTopModule) = Observer<Int> { count ->
    val pref = CommonPref.instance()
    if (count == null || count <= 0 || !pref.getBoolean(GiftAnimationTopModule.NeedShowConvertDebritsKey, true)) return@Observer
    pref.putBoolean(GiftAnimationTopModule.NeedShowConvertDebritsKey, false)
    module.mConvertDialog = VehicleConvertDialog.newInstance(count).also {
        it.show(module.childFragmentManager, "VehicleConvertDialog")
    }
}

/**
 * A vehicle notice is shown as a toast.
 */
fun vehicleNotifyObserver() = Observer<String> { notice ->
    if (!notice.isNullOrEmpty()) ToastUtil.showToast(notice)
}
