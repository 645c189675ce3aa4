package com.teldafen.vote.dot

/**
 * A running vote of the channel: its id, sub channel and expiry time (seconds).
 */
data class LiveVoteInfo(val voteId: Int, val subSid: Long, val voteExpiredTimeStamp: Long)
