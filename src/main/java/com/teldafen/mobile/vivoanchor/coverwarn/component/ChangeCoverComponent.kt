/*
 * Lets the user pick a cover image, preview it and submit it. A ChangeCoverViewModel taken from
 * the host activity carries the flow. Tapping the cover starts photo selection, and
 * onActivityResult stores the returned file path in mCoverPath and shows that image. Tapping
 * commit then passes the path to commitCover. The view model's showChangeCoverComponent flag shows
 * or hides the root layout, and any value other than true resets the stored path and the preview.
 */
package com.teldafen.mobile.vivoanchor.coverwarn.component

import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.teldafen.mobile.vivoanchor.R
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.mvp.MvpView
import com.yy.mobile.pluginstartlive.util.getViewModule
import com.yy.mobile.ui.basicchanneltemplate.component.Component
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.so

import java.io.File

class ChangeCoverComponent : Component<MvpPresenter<MvpView>, MvpView>() {

    /**
     * Obtained from the host activity in onCreateView and left null when no activity is attached;
     * every use below goes through ?., so the clicks then do nothing.
     */
    private var changeCoverViewModel: ChangeCoverViewModel? = null
    /**
     * Local path of the picked image: empty until onActivityResult sets it, and reset to empty
     * whenever the flag is not true.
     */
    private var mCoverPath = ""


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.let {
            changeCoverViewModel = it.getViewModule(ChangeCoverViewModel::class.java)
        }
        return inflater.inflate(R.layout.fragment_change_cover, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.run {
            // Observed with viewLifecycleOwner, so the callback runs only while the view exists
            // and requireView inside it has a view to return.
            changeCoverViewModel?.showChangeCoverComponent?.observe(this@ChangeCoverComponent.viewLifecycleOwner, Observer {
                // 控制整体ui的显示
                this@ChangeCoverComponent.requireView().findViewById<ConstraintLayout>(R.id.root_view)?.let { layout ->
                    (it == true).so {
                        layout.apply { if (visibility != View.VISIBLE) visibility = View.VISIBLE }
                    } ?: layout.apply { if (visibility != View.GONE) visibility = View.GONE }
                }
                // Null counts as not true as well, so the initial value and any later false both
                // run this reset.
                if (it != true) {
                    // 隐藏时重置封面预览
                    mCoverPath = ""
                    this@ChangeCoverComponent.requireView().findViewById<ImageView>(R.id.iv_cover).setImageDrawable(null)
                    this@ChangeCoverComponent.requireView().findViewById<LinearLayout>(R.id.mLyPreviewCover).apply {
                        if (visibility != View.VISIBLE) visibility = View.VISIBLE
                    }
                }
            })
        }
        requireView().findViewById<ImageView>(R.id.iv_cover)?.setOnClickListener {
            context?.let { context ->
                changeCoverViewModel?.gotoPhotoSelect(context)
            }
        }
        requireView().findViewById<TextView>(R.id.tv_commit)?.setOnClickListener {
            // Passes whatever path is current; before any pick it is empty, which fails the file
            // check in commitCover and shows the failure toast.
            changeCoverViewModel?.commitCover(mCoverPath, {
                        SingleToastUtil.showToast("封面提交成功")
                    }, {
                        SingleToastUtil.showToast("提交失败，请重新提交")
                    }
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        MLog.info("PreviewCoverComponent", "-- onActivityResult data = $data")
        // 273 matches the request code used in gotoPhotoSelect; any other code, result or a
        // missing path extra leaves the previous path and preview unchanged.
        if (requestCode == 273 && resultCode == 0 && data != null && data.hasExtra("take_pic_local_path_key")) {
            mCoverPath = data.getStringExtra("take_pic_local_path_key")
            MLog.info("PreviewCoverComponent", "-- onActivityResult mCoverPath = $mCoverPath")
            // An empty extra still overwrites mCoverPath but skips loading the preview.
            if (mCoverPath != "") {
                context?.let {
                    Glide.with(it).load(File(mCoverPath)).into(requireView().findViewById<ImageView>(R.id.iv_cover))
                    requireView().findViewById<LinearLayout>(R.id.mLyPreviewCover).apply {
                        // Hidden here so the loaded image shows; the observer's reset makes it
                        // visible again.
                        if (visibility != View.GONE) visibility = View.GONE
                    }
                }
            }
        }
    }
}
