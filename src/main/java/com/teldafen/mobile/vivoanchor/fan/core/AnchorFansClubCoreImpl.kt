/*
 * Talks to the fans-club service about the anchor's own club. Each call serializes a typed request
 * to JSON inside one PFansClubReq and sends it through the ent core. The caller gets the first
 * reply whose decoded type matches the request's type, so replies of other types on the same
 * response stream are skipped. If that stream ends with no match, firstOrError fails the Single.
 * On this shared request path the methods produce a tips flag, the club's state, or a rename
 * result. A separate broadcast stream signals when tips should show.
 */
package com.teldafen.mobile.vivoanchor.fan.core

import com.google.gson.Gson
import com.teldafen.mobile.vivoanchor.fan.core.data.BaseFansData
import com.teldafen.mobile.vivoanchor.fan.core.data.ChangeFansClubNameReq
import com.teldafen.mobile.vivoanchor.fan.core.data.ChangeFansClubNameRsp
import com.teldafen.mobile.vivoanchor.fan.core.data.FansClubStateReq
import com.teldafen.mobile.vivoanchor.fan.core.data.FansClubStateRsp
import com.teldafen.mobile.vivoanchor.fan.core.data.FansClubTipsReq
import com.teldafen.mobile.vivoanchor.fan.core.data.FansClubTipsRsp
import com.teldafen.mobile.vivoanchor.fan.core.data.TipsBroadcast
import com.yy.android.sniper.annotation.sneak.DartsRegister
import com.yy.mobile.bizmodel.login.LoginUtil
import com.garvato.core.ICoreManagerBase
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * The anchor's own fans club through the fans-club service: the create-tips flag, the club's
 * state and name, a new name for review, and the service's tips broadcasts to this anchor.
 */
@DartsRegister(dependent = IAnchorFansClubCore::class)
class AnchorFansClubCoreImpl : IAnchorFansClubCore {

    private val gson = Gson()

    /** The first answer of the request's type. */
    private fun <T : BaseFansData> request(req: BaseFansData, rspType: Class<T>): Single<T> =
        ICoreManagerBase.getEntCore().sendAsFlowable(FansClubProtocol.PFansClubRsp::class.java,
                FansClubProtocol.PFansClubReq().apply { data = gson.toJson(req) })
                .map { gson.fromJson(it.data, rspType) }
                .filter { it.type == req.type }
                .firstOrError()

    override fun shouldShowTips(): Single<Boolean> =
        request(FansClubTipsReq(), FansClubTipsRsp::class.java)
                .map { it.result == 0 && it.data.isPop == 1 }

    override fun reqAnchorsFansClubsState(): Single<FansClubInfo> =
        request(FansClubStateReq(), FansClubStateRsp::class.java)
                .map {
                    // Any non-zero result ends the Single with this exception carrying the code;
                    // for example, result 5 gives "fans club state result 5".
                    if (it.result != 0) throw IllegalStateException("fans club state result ${it.result}")
                    FansClubInfo(it.data.toFansClubState(), it.data.groupName, it.data.tips)
                }

    override fun addOrChangeFansClub(fansClubName: String): Completable =
        request(ChangeFansClubNameReq(fansClubName), ChangeFansClubNameRsp::class.java)
                .flatMapCompletable {
                    // A failure carries the service's tips text inside ChangeFansClubException;
                    // result 0 completes with no value.
                    if (it.result == 0) Completable.complete() else Completable.error(ChangeFansClubException(it.data.tips))
                }

    override fun registerTipsShowMessage(): Flowable<Boolean> =
        ICoreManagerBase.getEntCore().registerBroadcast(FansClubProtocol.PFansClubBroadcast::class.java)
                .map { gson.fromJson(it.data, TipsBroadcast::class.java) }
                .filter { it.type == 4 && it.anchorUid == LoginUtil.getUid() }
                .map { true }
}
