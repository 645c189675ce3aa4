package com.teldafen.mobile.vivo.vote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.teldafen.vote.dot.LiveVoteInfo
import com.yy.android.sniper.annotation.mvp.DelegateBind
import com.yy.mobile.ui.basicchanneltemplate.component.Component

/**
 * The vote entry of the live: shown with its count while a vote runs (onViewUpdate, voteProgress),
 * hidden when it ends (voteEnd). A started vote opens its detail view; a click on the entry opens it
 * with the count so far.
 */
@DelegateBind(presenter = VivoLiveVotePresenter::class)
open class VivoLiveVoteComponent : Component<VivoLiveVotePresenter, VivoLiveVoteComponent>() {

    var voteInfo: LiveVoteInfo? = null
        private set
    var currentProgressValue = 0L
        private set
    var entryView: TextView? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            visibility = View.GONE
            setOnClickListener { showVoteDetailView(voteInfo, false) }
        }.also { entryView = it }

    fun onViewUpdate(info: LiveVoteInfo) {
        val started = voteInfo?.voteId != info.voteId
        voteInfo = info
        if (started) {
            currentProgressValue = 0
        }
        showCount()
        if (started) {
            showVoteDetailView(info, true)
        }
    }

    fun voteProgress(voteId: Int, count: Long) {
        if (voteInfo?.voteId == voteId) {
            currentProgressValue = count
            showCount()
        }
    }

    private fun showCount() {
        entryView?.text = "投票 $currentProgressValue"
        entryView?.visibility = View.VISIBLE
    }

    /** The vote's detail: at its start, or from the entry (isStart false). */
    open fun showVoteDetailView(info: LiveVoteInfo?, isStart: Boolean) {
    }

    open fun voteEnd(voteId: Int, endReason: Int) {
        voteInfo = null
        currentProgressValue = 0
        entryView?.visibility = View.GONE
    }

    override fun onDestroyView() {
        entryView = null
        super.onDestroyView()
    }
}
