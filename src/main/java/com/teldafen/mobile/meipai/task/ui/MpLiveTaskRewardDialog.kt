/*
 * Popup that announces a reward described by a BoxGiftInfo. newInstance stores the info as an
 * argument, and onCreateDialog sets up a centred, dimmed, fixed-size window with no title.
 * onViewCreated reads the info back to fill the title, tips and icon.
 */
package com.teldafen.mobile.meipai.task.ui

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.teldafen.anchortask.dto.BoxGiftInfo
import com.teldafen.mobile.meipai.R
import com.yy.mobile.ui.basicchanneltemplate.component.BasePopupComponent
import com.yy.mobile.util.log.MLog

import tv.athena.util.infix.click

class MpLiveTaskRewardDialog : BasePopupComponent() {

    companion object {
        val TAG = "MpLiveTaskRewardDialog"

        /**
         * The key "boxGiftInfo" must match the one read in onViewCreated.
         */
        fun newInstance(info: BoxGiftInfo): MpLiveTaskRewardDialog {
            val args = Bundle()
            args.putSerializable("boxGiftInfo", info)
            val fragment = MpLiveTaskRewardDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 16973834)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true) //触摸dialog外的地方是否可以取消
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.window!!.setWindowAnimations(R.style.DialogAnimation)
        // Size is 280 by 228 scaled by the system scaledDensity, so font scaling changes it; for
        // example, scaledDensity 3.0 gives 840 by 684 pixels.
        val height: Int = (Resources.getSystem().displayMetrics.scaledDensity * 228).toInt()
        val width: Int = (Resources.getSystem().displayMetrics.scaledDensity * 280).toInt()
        dialog.window!!.setLayout(width, height)
        // Dimming is switched on explicitly, and then its amount is set to 0.55.
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_DIM_BEHIND,
            WindowManager.LayoutParams.FLAG_DIM_BEHIND
        )
        dialog.window!!.setDimAmount(0.55f);
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.meipai_live_task_reward_dialog, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismissAllowingStateLoss avoids the exception that a plain dismiss throws after the host
        // state has been saved.
        view.findViewById<ImageView>(R.id.iv_close).click {
            dismissAllowingStateLoss()
        }

        // If the argument is missing or is not a BoxGiftInfo, info is null and the views keep
        // their layout defaults.
        val info = arguments?.getSerializable("boxGiftInfo") as? BoxGiftInfo
        MLog.debug(TAG, "info=" + info);
        info?.let {
            view.findViewById<TextView>(R.id.tv_title).text = "恭喜你获得了" + it.name
            view.findViewById<TextView>(R.id.tv_tips).text = it.desc
            Glide.with(view.findViewById<ImageView>(R.id.iv_reward_icon))
                .load(it.url).into(view.findViewById<ImageView>(R.id.iv_reward_icon))
        }
    }
}
