package com.teldafen.mobile.meipai.pk.presenter

import com.garvato.core.ICoreManagerBase
import com.teldafen.mobile.meipai.pk.event.ChangeToMeiPaiPkTemplateArgs
import com.teldafen.mobile.meipai.pk.ui.IPkComponentView
import com.teldafen.mobile.meipai.pk.ui.viewdelegate.ViewUpdateDelegateMgr
import com.yy.lianyun.meipai.pk.domain.pb.nano.MeipaiPk
import com.yy.mobile.RxBus
import com.yy.mobile.util.RxUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Follows the channel's PK: the PK now (asked once) and each PK broadcast go to the view
 * delegates; opening and closing a PK also switch the view and the room's PK template.
 */
open class MeiPaiPkBasePresenter(protected val view: IPkComponentView) {

    protected val mDisposables = CompositeDisposable()

    /** The PK state last seen, 0 while there is none. */
    var state = 0
        private set

    open fun start() {
        val ent = ICoreManagerBase.getEntCore()
        mDisposables.add(ent.registerBroadcast(MeipaiPk.PkInfoBroadcast::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onPkInfo(it) }, RxUtils.errorConsumer("MeiPaiPkBasePresenter")))
        val req = MeipaiPk.PkInfoReq()
        req.anchorUid = ICoreManagerBase.getChannelLinkCore()?.currentTopMicId ?: 0L
        mDisposables.add(ent.sendAsFlowable(MeipaiPk.PkInfoResp::class.java, req).take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resp -> resp.info?.takeIf { resp.result == 0 }?.let { onPkInfo(it) } },
                RxUtils.errorConsumer("MeiPaiPkBasePresenter")))
    }

    fun onPkInfo(info: MeipaiPk.PkInfoBroadcast) {
        val open = info.state != 0
        if (open != (state != 0)) {
            view.showPk(open)
            RxBus.getDefault().post(ChangeToMeiPaiPkTemplateArgs(open))
        }
        state = info.state
        ViewUpdateDelegateMgr.update(info)
    }

    open fun release() {
        mDisposables.clear()
    }
}
