package com.teldafen.mobile.meipai.task.presenter

import com.teldafen.anchortask.core.ILiveTaskCore
import com.teldafen.mobile.meipai.task.ui.MeiPaiLiveTaskDetailComponent
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.util.log.MLog
import com.garvato.core.ICoreManagerBase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Loads the anchor's task page for the detail view: each time the page starts (its view is then
 * there), and again on a retry.
 */
class MeiPaiLiveTaskDetailPresenter : MvpPresenter<MeiPaiLiveTaskDetailComponent>() {

    private val mDisposables = CompositeDisposable()

    override fun onStart() {
        super.onStart()
        queryAnchorTaskInfo()
    }

    fun queryAnchorTaskInfo() {
        mDisposables.add(ICoreManagerBase.getCore(ILiveTaskCore::class.java).queryAnchorTaskInfo()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.onViewUpdate(it) }, {
                MLog.error("MeiPaiLiveTaskDetailPresenter", "queryAnchorTaskInfo error ${it.message}", it)
                view?.onLoadError()
            }))
    }

    override fun onDestroy() {
        mDisposables.clear()
        super.onDestroy()
    }
}
