/*
 * Subscribes to mount-car broadcasts and reposts each one as an EventMountCarUserIn on the RxBus,
 * on the main thread. init and release open and close that subscription.
 */
package com.teldafen.mobile.meipai.vehicle

import com.garvato.core.ICoreManagerBase
import com.teldafen.mobile.meipai.gift.event.EventMountCarUserIn
import com.yy.lianyun.meipai.gift.domain.pb.nano.MeipaiGift
import com.yy.mobile.RxBus
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.util.RxUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Turns the channel's mount broadcasts into arrivals to show; the anchor's side leaves out the
 * anchor's own arrival.
 */
class VehicleEventHandle(private val isAudience: Boolean) {

    private var mDisposable: Disposable? = null

    fun init() {
        // Disposing first lets init be called again without leaving an earlier subscription
        // running.
        mDisposable?.dispose()
        mDisposable = ICoreManagerBase.getEntCore().registerBroadcast(MeipaiGift.MountCarBroadcast::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { isAudience || it.uid != LoginUtil.getUid() }
            .subscribe({ RxBus.getDefault().post(EventMountCarUserIn(it.uid, it.nick, it.carUrl, it.vipLevel)) },
                RxUtils.errorConsumer("VehicleEventHandle"))
    }

    fun release() {
        // The field keeps the disposed handle. A later init disposes it again, which does nothing,
        // and then replaces it.
        mDisposable?.dispose()
    }
}
