package com.teldafen.mobile.meipai.gift.animation.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.teldafen.mobile.meipai.R

object GlideUtil {
    /** The image at the URL, cut to a circle, with the round default avatar meanwhile and on error. */
    @JvmStatic
    fun loadCircleImage(context: Context, view: ImageView?, url: String?) {
        view ?: return
        Glide.with(context).load(url).circleCrop()
            .placeholder(R.drawable.meipai_live_circle_icon_avatar_middle)
            .error(R.drawable.meipai_live_circle_icon_avatar_middle)
            .into(view)
    }
}
