/*
 * A bottom panel of action entries, shown as a four-column grid of text cells with a top icon.
 * Subclasses fill basicFunctionList in buildBasicFunctionDataList and may replace the report
 * entry. The view is created hidden. The RxBus subscription is made in onViewCreated and disposed
 * in onDestroyView.
 */
package com.teldafen.mobile.vivo.component

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.teldafen.mobile.vivo.events.VV_OnShowVivoBottomExpandFunctionsComponent_EventArgs
import com.yy.mobile.RxBus
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component
import com.yy.mobile.ui.basicfunction.ActionInfo
import io.reactivex.disposables.Disposable

/**
 * Hidden until its [showEvent] (VV_OnShowVivoBottomExpandFunctionsComponent_EventArgs) arrives; then
 * the list is built again (basic functions, then the report entry) and shown. A tap runs the entry's
 * listener.
 */
open class VivoBottomExpandFunctionsComponent : Component<MvpPresenter<MvpView>, MvpView>() {

    /**
     * The adapter reads this list by position, so it may change only before notifyDataSetChanged,
     * as the show handler does.
     */
    val basicFunctionList: MutableList<ActionInfo> = mutableListOf()
    /**
     * Set in onCreateView; the show handler uses it to redraw the grid after the list is rebuilt.
     */
    protected var mBasicFunctionAdapter: RecyclerView.Adapter<*>? = null
    private var showRequests: Disposable? = null
    /**
     * Subclasses override this to choose which event type opens the panel. It is read once, in
     * onViewCreated.
     */
    protected open val showEvent: Class<*> = VV_OnShowVivoBottomExpandFunctionsComponent_EventArgs::class.java

    open fun buildBasicFunctionDataList() {}

    open fun buildReportFunction() {
        basicFunctionList.add(ActionInfo().apply {
            actionTag = "REPORT"
            actionName = "举报"
            actionClickListener = ActionInfo.ActionClickListener {
                // The panel is hidden before routing to the report page.
                onHideFunctionsComponent()
                ARouter.getInstance().build("/Report/Main").navigation(context)
            }
        })
    }

    fun onHideFunctionsComponent() {
        // This only hides the panel. The list and the subscription stay, so the next show event
        // rebuilds the list and shows the panel again.
        view?.visibility = View.GONE
    }

    /** Opens the private chat list. */
    fun privateChat() {
        ARouter.getInstance().build("/PrivateChat/Main").navigation(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val info = basicFunctionList[position]
                (holder.itemView as TextView).apply {
                    text = info.actionName
                    tag = info.actionTag
                    setCompoundDrawablesWithIntrinsicBounds(0, info.actionIconResId, 0, 0)
                    // Each bind sets a fresh listener for this position's entry, so a recycled
                    // cell never runs an earlier entry's action.
                    setOnClickListener { info.actionClickListener?.onClick() }
                }
            }

            override fun getItemCount() = basicFunctionList.size
        }
        mBasicFunctionAdapter = adapter
        return RecyclerView(inflater.context).apply {
            layoutManager = GridLayoutManager(inflater.context, 4)
            this.adapter = adapter
            visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showRequests = RxBus.getDefault().register(showEvent, true)
            .subscribe {
                // Clearing first means each show starts from an empty list, so repeated events do
                // not pile up entries.
                basicFunctionList.clear()
                buildBasicFunctionDataList()
                buildReportFunction()
                mBasicFunctionAdapter?.notifyDataSetChanged()
                view.visibility = View.VISIBLE
            }
    }

    override fun onDestroyView() {
        // Disposing here stops show events from reaching a view that no longer exists.
        showRequests?.dispose()
        super.onDestroyView()
    }
}
