/*
 * Turns an image resource into a circular drawable for use as an avatar placeholder.
 */
package com.teldafen.mobile.meipai.pk.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory
import com.yy.mobile.config.BasicConfig

object AvatarRoundUtil {
    /** The image resource cut to a circle, as an avatar's placeholder. */
    @JvmStatic
    fun getRoundAvatar(context: Context?, resId: Int): Drawable {
        // A null context falls back to the app context held by BasicConfig, so the call works
        // without a live activity.
        val res = (context ?: BasicConfig.getInstance().appContext).resources
        return RoundedBitmapDrawableFactory.create(res, BitmapFactory.decodeResource(res, resId)).apply { isCircular = true }
    }
}
