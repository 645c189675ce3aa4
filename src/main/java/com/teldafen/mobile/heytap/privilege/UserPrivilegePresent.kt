/*
 * Subscribes in onCreate to user-enter events, skips those whose privilege is null or empty, and
 * passes nick and privilege to the view's showEntrance. onDestroy disposes the subscription.
 */
package com.teldafen.mobile.heytap.privilege

import android.os.Bundle
import com.yy.mobile.RxBus
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.plugin.main.events.IUserPrivilegeClient_onUserEnter_EventArgs
import com.yy.mobile.util.RxUtils
import io.reactivex.disposables.Disposable

/**
 * Hands the view the users who enter with a privilege; users without one are not shown.
 */
open class UserPrivilegePresent : MvpPresenter<UserPrivilegeComponent>() {

    private var enters: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When no view is attached, the safe call drops the entrance.
        enters = RxBus.getDefault().register(IUserPrivilegeClient_onUserEnter_EventArgs::class.java, true)
            .filter { !it.privilege.isNullOrEmpty() }
            .subscribe({ view?.showEntrance(it.nick, it.privilege) }, RxUtils.errorConsumer("UserPrivilegePresent"))
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy, so no entrance reaches the view after destruction.
        enters?.dispose()
        super.onDestroy()
    }
}
