/*
 * Shows a full-width popup that plays an animated GIF with Glide and closes when the close icon or
 * the outer layout is tapped. The companion's prepareLoadGif can be called earlier with any
 * Context to fetch the same URL into Glide's cache, so the later load in onViewCreated may be
 * served from it. newInstance creates the fragment with an empty argument Bundle. Window setup
 * runs in onCreateDialog, before onCreateView inflates the layout that onViewCreated wires up.
 */
package com.teldafen.mobile.meipai.airborne

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.teldafen.mobile.meipai.R
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.ui.basicchanneltemplate.component.BasePopupComponent
import com.yy.mobile.util.ResolutionUtils
import tv.athena.util.infix.click

class DandelionDropGifDialog : BasePopupComponent() {

    companion object {
        val TAG = "DandelionCollectDialog"

        private const val GIF_URL = "http://cdn.example/NzRiZmRjNTAtMGU5NC00ZDg5LTkxZTktOGE2OWNlOTMxYTBh.gif?id=10294"

        fun newInstance(): DandelionDropGifDialog {
            val args = Bundle()
            val fragment = DandelionDropGifDialog()
            fragment.arguments = args
            return fragment
        }

        fun prepareLoadGif(context: Context) {
            Glide.with(context).asGif().load(GIF_URL).into(object : SimpleTarget<GifDrawable>() {
                override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
                    // Only warms Glide's cache; the loaded drawable is not used here.
                }

            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before onCreateDialog builds the dialog, so it belongs in onCreate and
        // not later.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.apply {
            setCanceledOnTouchOutside(true)
            // Window features must be requested before content is attached to the dialog, which is
            // why this comes first in the setup.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window!!.setBackgroundDrawableResource(R.color.transparent)
            window!!.setGravity(Gravity.CENTER)
            window!!.setWindowAnimations(R.style.DialogAnimation)
            // dender is a fixed 600 dp height converted to pixels with the application context, so
            // the window spans the full width but only that height.
            val dender =
                BasicConfig.getInstance().appContext.run { ResolutionUtils.convertDpToPixel(600f, this).toInt() }
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dender)
            // Clearing the dim flag keeps the screen behind the popup at normal brightness.
            window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.meipai_live_fans_dandelion_drop_gift_dialog, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both taps use dismissAllowingStateLoss, which avoids an exception if the host's state
        // has already been saved.
        this.view!!.findViewById<ImageView>(R.id.iv_close).click {
            dismissAllowingStateLoss()
        }
        this.view!!.findViewById<RelativeLayout>(R.id.rl_outside).click {
            dismissAllowingStateLoss()
        }
        // Glide.with(view) ties the request to the view's lifecycle; it loads the same GIF_URL
        // that prepareLoadGif may have cached.
        Glide.with(this.view!!.findViewById<ImageView>(R.id.iv_gift)).asGif()
            .load(GIF_URL)
            .into(this.view!!.findViewById<ImageView>(R.id.iv_gift))
    }


}
