/*
 * Builds the program-info card, with an avatar image beside a vertical column holding the
 * anchor-name and online-count texts. onCreate first runs the subclass hook onCreateAbstract, so
 * the uid is in place before mEntUserInfo is built from it. initOnlineAudienceNum runs in
 * onViewCreated, after onCreateView has assigned both texts. A presenter set after onCreate misses
 * its onCreate call.
 */
package com.teldafen.mobile.vivo.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.garvato.core.profile.EntUserInfo
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.ui.basicchanneltemplate.component.Component
import com.yy.mobile.ui.programinfo.mvp.IProgramInfoPresenter

/**
 * The presenter gets the card's lifecycle and a tap on the avatar (tag "avatar"); subclasses fill
 * mUid in onCreateAbstract and the lines in initOnlineAudienceNum.
 */
open class VivoProgramInfoFragment : Component<MvpPresenter<MvpView>, MvpView>() {

    /**
     * Stays 0 unless onCreateAbstract sets it. The avatar's click listener reads it when it is
     * tapped, not when the listener is created.
     */
    protected var mUid: Long = 0
    protected var iconUrlCache: String? = null
    protected var mEntUserInfo: EntUserInfo? = null
    /**
     * This is lateinit, so calling setAnchorName before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mAnchorName: TextView
    protected lateinit var tvOnlineCount: TextView
    /**
     * While this is null, every lifecycle forward and the avatar click do nothing.
     */
    private var programInfoPresenter: IProgramInfoPresenter? = null

    fun setProgramInfoPresenter(presenter: IProgramInfoPresenter) {
        programInfoPresenter = presenter
    }

    open fun onCreateAbstract(savedInstanceState: Bundle?) {}

    open fun initOnlineAudienceNum() {}

    open fun setAnchorName(anchorName: CharSequence?) {
        mAnchorName.text = anchorName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hook must run first, because the next line copies mUid into the new EntUserInfo.
        onCreateAbstract(savedInstanceState)
        // A fresh object is made on each onCreate. Changes to mUid after this point are not copied
        // into it.
        mEntUserInfo = EntUserInfo().also { it.uid = mUid }
        programInfoPresenter?.onCreate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val context = inflater.context
        val avatar = ImageView(context).apply {
            tag = "avatar"
            // Passes whatever mUid holds at tap time.
            setOnClickListener { programInfoPresenter?.clickAnchorInfo(mUid) }
        }
        mAnchorName = TextView(context)
        tvOnlineCount = TextView(context)
        return LinearLayout(context).apply {
            addView(avatar)
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(mAnchorName)
                addView(tvOnlineCount)
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so subclasses can use mAnchorName and tvOnlineCount here.
        initOnlineAudienceNum()
    }

    override fun onStart() {
        super.onStart()
        programInfoPresenter?.onStart()
    }

    override fun onResume() {
        super.onResume()
        programInfoPresenter?.onResume()
    }

    override fun onPause() {
        // On the way down the presenter is told before super, the reverse of onStart and onResume,
        // which call super first.
        programInfoPresenter?.onPause()
        super.onPause()
    }

    override fun onStop() {
        programInfoPresenter?.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        programInfoPresenter?.onDestroy()
        super.onDestroy()
    }
}
