/*
 * Builds a horizontal strip with the audience RecyclerView, a mic-order button and an exit button.
 * Subclasses can replace the adapter, the exit action, the mic-list screen and the placement.
 * showAudienceMic is read only while the views are built, so setShowAudienceMic must be called
 * before onCreateView.
 */
package com.teldafen.mobile.vivo.onlineaudience

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component
import com.yy.mobile.ui.basicchanneltemplate.component.IComponentRoot

/**
 * The views carry the tags "audience_list", "mic_list" and "exit". Once laid out, the strip places
 * itself through showProgramInfoComponent.
 */
open class VivoOnlineAudienceComponent : Component<MvpPresenter<MvpView>, MvpView>() {

    /**
     * Assigned at the end of onCreateView; null before that.
     */
    protected var mRootView: View? = null
    protected lateinit var mAdapter: VivoOnlineAudienceListAdapter
    /**
     * Changing this after the view exists does not update the mic button.
     */
    private var showAudienceMic = true

    fun setShowAudienceMic(show: Boolean) {
        showAudienceMic = show
    }

    open fun createAdapter(): VivoOnlineAudienceListAdapter = VivoOnlineAudienceListAdapter()

    /** Places the strip beside the program info; the audience side keeps the layout's place. */
    open fun showProgramInfoComponent() {}

    /**
     * The default finishes the host activity. It does nothing if the component is detached and
     * activity is null.
     */
    open fun getExitOnClickListener(): View.OnClickListener = View.OnClickListener { activity?.finish() }

    open fun showMicAudienceListFragment(root: IComponentRoot?, fragmentManager: FragmentManager) {}

    /**
     * Returning false leaves the back press unhandled, so it goes on to the host.
     */
    override fun onBackPressed(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val context = inflater.context
        // A new adapter is made on every onCreateView, so audience data held by an earlier adapter
        // is not carried over.
        mAdapter = createAdapter()
        val list = RecyclerView(context).apply {
            tag = "audience_list"
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mAdapter
        }
        val mic = TextView(context).apply {
            tag = "mic_list"
            text = "麦序"
            visibility = if (showAudienceMic) View.VISIBLE else View.GONE
            // root and childFragmentManager are read when the button is tapped.
            setOnClickListener { showMicAudienceListFragment(root, childFragmentManager) }
        }
        val exit = TextView(context).apply {
            tag = "exit"
            text = "×"
            setOnClickListener(getExitOnClickListener())
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            // Width 0 with weight 1 gives the list all the width left over after the mic and exit
            // buttons.
            addView(list, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(mic)
            addView(exit)
        }.also { mRootView = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting the call delays it until after the current layout pass, so the strip's size is
        // known when it places itself.
        view.post { showProgramInfoComponent() }
    }
}
