/*
 * Shows a live's rich-list entry between attach and detach. attach adds the entry view, wires its
 * click to showRichTop and asks for the list of the current top-mic anchor. The reply comes back
 * on the main thread, fills richTop and appends its length to the entry. detach cancels the query,
 * then removes and resets the view.
 */
package com.yy.mobile.ui.richtop

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garvato.core.ICoreManagerBase
import com.yy.ent.mobile.richtop.RichTopProtocol
import com.yy.mobile.util.RxUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The rich-list entry of a live: its view (createView) in the live component, the anchor's list
 * asked for on attach (getRankNum); a click opens the list (createRichTopFragment).
 */
open class RichTopAccess(protected val envType: EnvType) {

    enum class EnvType { OPEN_LIVE, WATCH_LIVE }

    var richTopView: View? = null
        private set
    /**
     * Nick-score pairs of the last reply, in reply order; empty until a reply arrives, and detach
     * does not clear them.
     */
    var richTop: List<Pair<String, Long>> = emptyList()
        private set
    private var fragmentManager: FragmentManager? = null
    /**
     * Held so that detach can cancel a reply still in flight.
     */
    private var query: Disposable? = null

    fun attach(fm: FragmentManager, container: ViewGroup) {
        fragmentManager = fm
        richTopView = createView(LayoutInflater.from(container.context), container, envType).also {
            container.addView(it)
            it.setOnClickListener { showRichTop() }
        }
        needResetLayoutPosition()
        getRankNum(ICoreManagerBase.getChannelLinkCore().currentTopMicId)
    }

    fun detach() {
        query?.dispose()
        (richTopView?.parent as? ViewGroup)?.removeView(richTopView)
        // The cast yields null when a subclass builds a view other than a TextView, and the
        // default reset then does nothing.
        recoveryRichTopView(richTopView as? TextView)
        richTopView = null
        fragmentManager = null
    }

    protected open fun createView(inflater: LayoutInflater, container: ViewGroup, envType: EnvType?): View = TextView(container.context)

    /** Asks for the rich list of anchorId; the entry then shows its length. */
    open fun getRankNum(anchorId: Long?) {
        val req = RichTopProtocol.QueryRichTopReq().apply { anchorUid = anchorId ?: 0 }
        // Pairs are made by position and stop at the shorter array: 3 nicks with 2 scores give 2
        // entries, and the entry gains " 2".
        query = ICoreManagerBase.getEntCore().sendAsSingle(RichTopProtocol.QueryRichTopRsp::class.java, req)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rsp ->
                richTop = rsp.nicks.zip(rsp.scores.toList())
                (richTopView as? TextView)?.append(" ${richTop.size}")
            }, RxUtils.errorConsumer("RichTopAccess"))
    }

    /** The entry's text back to its start when it leaves the live. */
    protected open fun recoveryRichTopView(richTopView: TextView?) {
        richTopView?.text = null
    }

    protected open fun needResetLayoutPosition() {
        richTopView?.translationY = 0f
    }

    open fun createRichTopFragment(): Fragment = RichTopFragment()

    fun showRichTop() {
        // There is no manager before attach or after detach, so a click then shows nothing.
        val fm = fragmentManager ?: return
        val fragment = createRichTopFragment()
        fragment.arguments = RichTopFragment.arguments(richTop)
        fm.beginTransaction().add(fragment, "RichTopFragment").commitAllowingStateLoss()
    }
}
