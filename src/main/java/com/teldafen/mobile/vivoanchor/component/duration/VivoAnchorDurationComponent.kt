/*
 * Moves the inherited timer view down from the top of its parent. Right after the base view is
 * created, the margin is set to 80 dp. VivoConfigData is then pulled on an IO thread and, back on
 * the main thread, the margin becomes 115 dp when liveTaskEnable is 1 and 80 dp otherwise. A
 * failed pull leaves the first 80 dp in place.
 */
package com.teldafen.mobile.vivoanchor.component.duration

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.example.configcenter.Publess
import com.teldafen.mobile.vivo.publess.VivoConfigData
import com.yy.mobile.pluginstartlive.component.duration.AnchorDurationComponent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 主播时长组件
 */
class VivoAnchorDurationComponent : AnchorDurationComponent() {
    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val lp = timerView?.getLayoutParams()
        if (lp is ViewGroup.MarginLayoutParams) {
            // Converts dp to pixels with the system density: at density 3.0, 80 gives 240 px.
            lp.topMargin =
                (80 * Resources.getSystem().displayMetrics.density).toInt()
            timerView?.setLayoutParams(lp)
        }
        Publess.of(VivoConfigData::class.java)
            .pull()
            .map { if (it.liveTaskEnable == 1) 115 else 80 }
            .subscribeOn(Schedulers.io()) //设置订阅 IO线程上
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val lp = timerView?.getLayoutParams()
                if (lp is ViewGroup.MarginLayoutParams) {
                    lp.topMargin =
                        (it * Resources.getSystem().displayMetrics.density).toInt()
                    timerView?.setLayoutParams(lp)
                }
            }, {
                // 拉取失败时保持默认边距
            })
    }
}
