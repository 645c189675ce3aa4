package com.teldafen.mobile.meipai.pk.ui.viewdelegate

import android.app.Activity
import android.view.View
import com.yy.lianyun.meipai.pk.domain.pb.nano.MeipaiPk
import io.reactivex.disposables.CompositeDisposable

/**
 * One part of the PK screen under [root]; [videoTop] is the top of the video in px, which a
 * delegate reads from its own constructor when it needs it.
 */
@Suppress("UNUSED_PARAMETER")
abstract class ViewUpdateDelegate(protected val root: View, protected val activity: Activity?, videoTop: Int) {

    protected val mDisposables = CompositeDisposable()

    /** The PK changed; state 0 is no PK. */
    abstract fun onPkInfo(info: MeipaiPk.PkInfoBroadcast)

    open fun onDestroyView() {
        mDisposables.clear()
    }
}

/**
 * The delegates of the PK screen now shown; each PK change goes to all of them in order.
 */
object ViewUpdateDelegateMgr {

    private val mDelegates = ArrayList<ViewUpdateDelegate>()

    fun add(delegate: ViewUpdateDelegate) {
        mDelegates.add(delegate)
    }

    fun clear() {
        mDelegates.clear()
    }

    fun callOnDestroyView() {
        mDelegates.forEach { it.onDestroyView() }
    }

    fun update(info: MeipaiPk.PkInfoBroadcast) {
        ArrayList(mDelegates).forEach { it.onPkInfo(info) }
    }
}
