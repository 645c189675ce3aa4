package com.teldafen.vote.core

import com.teldafen.vote.dot.LiveVoteStatus
import io.reactivex.Single

/**
 * The vote service.
 */
interface ILiveVoteCore {
    /** The running vote of the anchor uid in the channel. */
    fun queryVoteExpiredTime(uid: Long, topSid: Long, subSid: Long): Single<LiveVoteStatus>
}
