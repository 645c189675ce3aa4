/*
 * Loads the live-end summary and publishes it through liveEndData. requestLiveEndData takes the
 * cached cover URL and the logged-in nickname and asks LiveEndCore for the summary. When the plain
 * query is used, it formats the counts, then delivers the result on the main thread. Each
 * subscription goes into mCompositeDisposable so onCleared can drop pending work, and errors are
 * swallowed, which leaves liveEndData unchanged.
 */
package com.teldafen.mobile.yyanchor.component.viewmodule

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.content.Context

import com.teldafen.mobile.yyanchor.core.liveend.LiveEndCore
import com.teldafen.mobile.yyanchor.util.formatFromMillisToTime
import com.yy.mobile.util.pref.CommonPref
import com.garvato.core.ICoreManagerBase
import com.garvato.core.user.IUserCore

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class YYAnchorLiveEndViewModule : ViewModel() {

    /**
     * Holds every request made here so that onCleared can dispose of them together.
     */
    private var mCompositeDisposable: CompositeDisposable = CompositeDisposable()

    val liveEndData by lazy { MutableLiveData<YYAnchorLiveEndData>() }

    companion object {
        const val TAG = "YYAnchorLiveEndViewModule"
    }

    fun requestLiveEndData(context: Context) {
        // A missing cover URL or nickname becomes an empty string, so the core always receives
        // non-null text.
        var strPortrait = CommonPref.instance().getString("cover_url") ?: ""
        var userCore: IUserCore = ICoreManagerBase.getUserCore()
        var strNick = userCore.cacheLoginUserInfo?.nickName ?: ""
        val core = ICoreManagerBase.getCore(LiveEndCore::class.java) as LiveEndCore
        // The vivo and oppo cores answer the form with the context, already as the screen's data.
        val disposable = (core.queryLiveOverAchievement(context, strPortrait, strNick)
            ?: core.queryLiveOverAchievement(strPortrait, strNick)
            ?.map { result ->
                YYAnchorLiveEndData(strPortrait,
                    formatFromMillisToTime(result.liveTotalTime.toLong()),
                    // 观看人数
                    formatEndData(result.liveTotalWatcher.toLong()),
                    // 增加粉丝
                    formatEndData(result.liveIncreaseFans.takeIf { it >= 0L } ?: 0L),
                    // 蓝钻
                    formatEndData(result.liveBlueDiamond))
            })
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ liveEndData.value = it }, {
            })
        // This is null when neither query returns an observable; then nothing is tracked and
        // liveEndData never updates.
        disposable?.let { mCompositeDisposable.add(it) }
    }

    /**
     * 小于10000直接展示，否则以万为单位保留1位小数
     *
     * @param endData 要展示的数据
     */
    private fun formatEndData(endData: Long): String {
        // Example: 9999 stays "9999", while 123456 becomes 12.3456 and prints as "12.3万" with the
        // default locale's decimal separator.
        return if (endData < 10000) {
            endData.toString()
        } else {
            String.format("%.1f万", endData / 10000f)
        }
    }

    override fun onCleared() {
        // Disposing pending subscriptions stops a late result from writing to liveEndData after
        // the ViewModel is cleared.
        mCompositeDisposable.clear()
        super.onCleared()
    }

}
