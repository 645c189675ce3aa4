/*
 * Sends a QueryVoteExpiredTimeReq through the ent core and turns the reply into a LiveVoteStatus.
 */
package com.teldafen.vote.core

import com.garvato.core.ICoreManagerBase
import com.teldafen.vote.dot.LiveVoteStatus
import com.yy.ent.mobile.vote.domain.pb.nano.LiveVoteProtocol
import io.reactivex.Single

/**
 * Asks the vote service (LiveVoteProtocol) through the ent core.
 */
class LiveVoteCoreImpl : ILiveVoteCore {

    override fun queryVoteExpiredTime(uid: Long, topSid: Long, subSid: Long): Single<LiveVoteStatus> {
        // Request fields 1, 2 and 3 carry uid, topSid and subSid, in that order.
        val req = LiveVoteProtocol.QueryVoteExpiredTimeReq().set(1, uid).set(2, topSid).set(3, subSid)
        // Reply field 1 becomes code and field 2 becomes voteId, both narrowed with toInt(); field
        // 3 becomes expiredTimeS. An error from sendAsSingle bypasses the map and reaches the
        // subscriber.
        return ICoreManagerBase.getEntCore()
            .sendAsSingle(LiveVoteProtocol.QueryVoteExpiredTimeResp::class.java, req)
            .map { LiveVoteStatus(it.get(1).toInt(), it.get(2).toInt(), it.get(3)) }
    }
}
