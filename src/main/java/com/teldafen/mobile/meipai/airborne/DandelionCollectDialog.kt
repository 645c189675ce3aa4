/*
 * Shows a popup about collecting dandelions, filled from the "tips" argument that newInstance sets
 * and from the maximum collect count held by IMpAirborneCore. The window spans the screen width at
 * a fixed 454dp height, centered, with a transparent background and no dimming. Tapping the close
 * icon or rl_outside dismisses it. Tapping tv_nav_collect looks up the user on the current top
 * mic, posts a FansClubOpenDialogEvent on RxBus for that anchor on tab 1, and dismisses at once.
 */
package com.teldafen.mobile.meipai.airborne

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.teldafen.mobile.meipai.R
import com.teldafen.mobile.meipai.airborne.core.IMpAirborneCore
import com.teldafen.mobile.meipai.fansclub.event.FansClubOpenDialogEvent
import com.teldafen.mobile.meipai.userinfo.MeiPaiUserInfoCore
import com.yy.mobile.RxBus
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.ui.basicchanneltemplate.component.BasePopupComponent
import com.yy.mobile.util.ResolutionUtils
import com.yy.mobile.util.log.MLog
import com.garvato.core.ICoreManagerBase

import tv.athena.util.infix.click

class DandelionCollectDialog : BasePopupComponent() {

    companion object {
        val TAG = "DandelionCollectDialog"

        /**
         * The tips text is stored under the key "tips", which onViewCreated reads back; an
         * instance built with the bare constructor has no arguments, so the tips view gets null
         * text.
         */
        fun newInstance(tips: String): DandelionCollectDialog {
            return DandelionCollectDialog().apply {
                val args = Bundle()
                args.putString("tips", tips)
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is a full-screen black theme without a title bar; onCreateDialog afterwards sets
        // the real window size and background.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.window!!.setWindowAnimations(R.style.DialogAnimation)
        // 454dp is turned into pixels with the app context density, e.g. 454 × 3 = 1362 px on a
        // density-3 screen, while the width stays MATCH_PARENT.
        val height = ResolutionUtils.convertDpToPixel(454f, BasicConfig.getInstance().appContext).toInt()
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.meipai_live_fans_collect_dandelion_dialog, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.iv_close).click {
            dismissAllowingStateLoss()
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_outside).click {
            dismissAllowingStateLoss()
        }

        val tvNavCollect = requireView().findViewById<TextView>(R.id.tv_nav_collect)
        tvNavCollect.click {
            // Uses the uid on the current top mic and prefers a cached user record over a fresh
            // request.
            val uid = ICoreManagerBase.getChannelLinkCore().currentTopMicId
            MeiPaiUserInfoCore.requestChatUserInfo(uid, MeiPaiUserInfoCore.CacheStrategy.CacheFirst)
                .subscribe({ userInfo ->
                    run {
                        // param_tab is 1, and a null nickname or avatar becomes an empty string,
                        // so no null value goes into the event's map.
                        val params = HashMap<String, Any>()
                        params["param_tab"] = 1
                        params["param_anchor_id"] = userInfo.uid
                        params["param_anchor_name"] = userInfo.nickname ?: ""
                        params["param_anchor_avatar"] = userInfo.avatar ?: ""
                        RxBus.getDefault().post(FansClubOpenDialogEvent(true, params))
                    }
                }, { err ->
                    MLog.error(TAG, "requestChatUserInfo " + err.message, err)
                })


            // Dismissal does not wait for the lookup, so the event is posted after the popup is
            // gone; if the lookup fails, only a log line is written and no fans club dialog opens.
            dismissAllowingStateLoss()
        }

        val tips = arguments?.getString("tips")
        val tvTips = requireView().findViewById<TextView>(R.id.tv_tips)
        tvTips.text = tips


        val maxCollectCount = ICoreManagerBase.getCore(IMpAirborneCore::class.java).getMaxCollectCount()
        val tvBottomTpis = requireView().findViewById<TextView>(R.id.tv_bottom_tpis)
        tvBottomTpis.text = getString(R.string.meipai_live_airborne_collect_tips, maxCollectCount)

        MLog.debug(TAG, "tips=$tips")
    }


}
