package com.teldafen.anchorvote.plugincenter

/**
 * Whether a vote runs, for the plug-in center's vote entry.
 */
enum class VoteState { NoVote, Voting }

object VotePluginStateManager {

    var voteState = VoteState.NoVote
        private set

    fun updateVoteState(state: VoteState) {
        voteState = state
    }
}
