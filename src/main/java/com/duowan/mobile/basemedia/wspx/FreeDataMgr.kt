/*
 * Opens a free-data service web page from an Activity. It asks NewFreeDataServiceMgr whether the
 * user is subscribed. On the main thread, it then builds one of two fixed page URLs with the
 * device's hdid and passes it to the JS-capable web view navigation API. Pending checks are held
 * in a shared CompositeDisposable and removed once they finish.
 */
package com.duowan.mobile.basemedia.wspx

import android.app.Activity
import com.duowan.mobile.basemedia.api.channel.hiidoStatistic.IHiddoStatisticChannelCore
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.yy.mobile.ylink.bridge.CoreApiManager
import com.yy.mobile.ylink.bridge.coreapi.NavigationUtilApi
import com.garvato.core.CoreFactory
import com.garvato.core.wspx.NewFreeDataServiceMgr
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

object FreeDataMgr {

    private const val TAG = "FreeDataMgr"

    private val mDis = CompositeDisposable()

    fun toFreeDataView(context: Activity) {
        // Assigned through also after subscribe, so that doFinally can remove this exact
        // subscription from mDis on success or error.
        var d: Disposable? = null
        mDis.add(
            NewFreeDataServiceMgr.isSubscription()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { d?.let { mDis.remove(it) } }
                .subscribe(Consumer<Boolean> {
                    MLog.info(TAG, "authentication res = $it")
                    val hdid = CoreFactory.getCore(IHiddoStatisticChannelCore::class.java).hdid
                    var url = ""
                    // Subscribed users get the first page and everyone else gets the second; on
                    // error, the consumer is skipped and no page opens.
                    if (it) {
                        url = NewFreeDataServiceMgr.buildReqUrl("https://oms.flow.wostore.cn/web/32146/new/flowquery.html", hdid)
                    } else {
                        url = NewFreeDataServiceMgr.buildReqUrl("https://oms.flow.wostore.cn/web/32146/new/order_quarter.html", hdid)
                    }
                    toFreeDataView(url, context)
                }, RxUtils.errorConsumer(TAG))
                .also { d = it }
        )
    }

    private fun toFreeDataView(url: String, context: Activity) {
        // 打开网页
        CoreApiManager.getInstance()
            .getApi(NavigationUtilApi::class.java)
            .toJSSupportedWebView(context, url)
    }
}
