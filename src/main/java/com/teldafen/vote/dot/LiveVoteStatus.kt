package com.teldafen.vote.dot

/**
 * The server's answer about the running vote: code 0 is success; expiredTimeS is 0 when no vote runs.
 */
data class LiveVoteStatus(val code: Int, val voteId: Int, val expiredTimeS: Long)
