/*
 * Fans club state lookup, renaming and tips signals, all exposed as RxJava streams.
 */
package com.teldafen.mobile.vivoanchor.fan.core

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface IAnchorFansClubCore {
    fun shouldShowTips(): Single<Boolean>
    fun reqAnchorsFansClubsState(): Single<FansClubInfo>
    fun addOrChangeFansClub(fansClubName: String): Completable
    /**
     * As a Flowable, this may emit repeatedly, unlike the Single results above.
     */
    fun registerTipsShowMessage(): Flowable<Boolean>
}
