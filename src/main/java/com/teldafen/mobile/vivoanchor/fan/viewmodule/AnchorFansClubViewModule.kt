/*
 * Keeps the anchor's fans-club screen state in lifecycle-scoped LiveData and drives it from the
 * fans-club core. Requests to the core are Rx streams observed on the main thread, so every
 * LiveData write uses setValue safely; the disposables share one CompositeDisposable that is
 * cleared when the view model is cleared. Per-account preferences remember whether the inner tips
 * were already shown and whether a failure dialog is still due. Tips are shown through a helper
 * that flips a flag on and schedules it back off three seconds later.
 */
package com.teldafen.mobile.vivoanchor.fan.viewmodule

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity

import com.teldafen.mobile.vivoanchor.fan.core.FansClubsState
import com.teldafen.mobile.vivoanchor.fan.core.IAnchorFansClubCore
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.ui.BaseLiveViewModule
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.AccountPref
import com.garvato.core.ICoreManagerBase

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class AnchorFansClubViewModule : BaseLiveViewModule() {
    override val TAG: String
        get() = "AnchorFansClubViewModule"
    /**
     * Defaults to true, so the inner tips show once per account until showInnerTips stores false.
     */
    private val innerTipsShowKey = "shouldInnerTipsShow"
    /**
     * Set to true on every add/change request and cleared by failTipsShowed.
     */
    private val failDialogKey = "shouldFailDialog"
    /**
     * Holds every subscription and timer this class starts, so clearing it stops later LiveData
     * writes.
     */
    private val mDisposable = CompositeDisposable()

    init {
        // Ten seconds after joining a channel, ask the core whether the create-fans tips should show
        registerJoinChannelSuc {
            // The value 0 only starts the ten-second timer on the io scheduler; flatMap then swaps
            // in the core's request.
            mDisposable.add(Single.just(0).delay(10, TimeUnit.SECONDS, Schedulers.io()).flatMap {
                ICoreManagerBase.getCore(IAnchorFansClubCore::class.java).shouldShowTips()
            }.observeOn(AndroidSchedulers.mainThread()).subscribe({
                changeTipsVisible(it)
            }, {
                MLog.error(TAG, "request shouldShowTips error, msg:$it")
            }))
        }
        // Subscribed once per instance for pushed tips messages; true shows the tips for three
        // seconds and false hides them at once.
        mDisposable.add(ICoreManagerBase.getCore(IAnchorFansClubCore::class.java).registerTipsShowMessage()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    changeTipsVisible(it)
                }, { MLog.error(TAG, "registerTipsShowMessage error, msg:$it") }))
    }

    /**
     * Nothing is sent until the caller subscribes; on completion the button moves to Checking with
     * empty tips and the name field keeps the submitted name.
     */
    fun addOrChangeFansClub(fansClubName: String): Completable {
        AccountPref.instance(LoginUtil.getUid()).putBoolean(failDialogKey, true)
        return ICoreManagerBase.getCore(IAnchorFansClubCore::class.java).addOrChangeFansClub(fansClubName)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    submitBtnState.value = Pair(FansClubsState.Checking, "")
                    defaultFansClubName.value = fansClubName
                }
    }

    fun reqAnchorsFansClubsState() {
        mDisposable.add(ICoreManagerBase.getCore(IAnchorFansClubCore::class.java).reqAnchorsFansClubsState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    submitBtnState.value = Pair(it.state, it.tips)
                    defaultFansClubName.value = it.name
                    // The inner tips appear only when the state is NoFansClub and the stored flag
                    // is still true, so at most once per account.
                    if (it.state == FansClubsState.NoFansClub && shouldInnerTipsShow()) {
                        showInnerTips()
                    }
                }, {
                    MLog.error(TAG, "reqAnchorsFansClubsState error:$it")
                }))
    }

    override fun onCleared() {
        mDisposable.clear()
        super.onCleared()
    }

    /**
     * Writes with setValue, so it must be called on the main thread.
     */
    fun resetData() {
        changeTipsVisible(false)
        submitBtnState.value = Pair(FansClubsState.NoFansClub, "")
        defaultFansClubName.value = ""
    }

    /**
     * Returns true for an account that never stored the key.
     */
    fun shouldFailTipsShow(): Boolean {
        return AccountPref.instance(LoginUtil.getUid()).getBoolean(failDialogKey, true)
    }

    fun failTipsShowed() {
        AccountPref.instance(LoginUtil.getUid()).putBoolean(failDialogKey, false)
    }

    private fun shouldInnerTipsShow(): Boolean {
        return AccountPref.instance(LoginUtil.getUid()).getBoolean(innerTipsShowKey, true)
    }

    private fun changeTipsVisible(visible: Boolean) {
        if (visible) {
            // Shows the flag and schedules it to drop back after three seconds; false hides it at
            // once with no timer.
            visibleOnlyThreeSeconds(showCreateFansTips)
        } else {
            showCreateFansTips.value = false
        }
    }

    private fun showInnerTips() {
        AccountPref.instance(LoginUtil.getUid()).putBoolean(innerTipsShowKey, false)
        visibleOnlyThreeSeconds(showCreateFansTipsInner)
    }

    private fun visibleOnlyThreeSeconds(liveData: MutableLiveData<Boolean>) {
        liveData.value = true
        // The completed Completable only provides the timer; the reset goes back to the main
        // thread because setValue needs it.
        mDisposable.add(Completable.complete().delay(3, TimeUnit.SECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    liveData.value = false
                }, {
                    MLog.error(TAG, "showTipsOnlyThreeSeconds error:$it")
                }))
    }

    /**
     * Each LiveData is created on first access with a default, so new observers get a value at
     * once.
     */
    val showCreateFansTips: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>().also { it.value = false }
    }

    val submitBtnState: MutableLiveData<Pair<FansClubsState, String>> by lazy {
        MutableLiveData<Pair<FansClubsState, String>>().also { it.value = Pair(FansClubsState.NoFansClub, "") }
    }

    val defaultFansClubName: MutableLiveData<String> by lazy {
        MutableLiveData<String>().also { it.value = "" }
    }

    val showCreateFansTipsInner: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>().also { it.value = false }
    }

    companion object {
        /**
         * Returns null when the context matches neither branch.
         */
        fun get(context: Context): AnchorFansClubViewModule? {
            when (context as Any) {
                is Fragment -> return ViewModelProviders.of(context as Fragment).get(AnchorFansClubViewModule::class.java)
                is FragmentActivity -> return ViewModelProviders.of(context as FragmentActivity).get(AnchorFansClubViewModule::class.java)
            }
            return null
        }
    }
}
