package com.yy.mobile.pluginstartlive.viewmodel

import android.app.Activity
import android.arch.lifecycle.ViewModel
import com.yy.mobile.pluginstartlive.startlivecore.PreviewInfo
import com.yy.mobile.pluginstartlive.util.getViewModule
import com.yy.mobile.util.pref.CommonPref

/**
 * What the anchor sets up in the preview: title, cover and label. Once live, saveCoverAndLabel
 * keeps the cover and label for the next live and for the end summary.
 */
class PreviewViewModel : ViewModel() {

    val previewInfo = PreviewInfo(
        mCoverPath = CommonPref.instance().getString(KEY_COVER) ?: "",
        mPopularLabel = CommonPref.instance().getString(KEY_LABEL) ?: ""
    )

    fun saveCoverAndLabel() {
        CommonPref.instance().putString(KEY_COVER, previewInfo.mCoverPath)
        CommonPref.instance().putString(KEY_LABEL, previewInfo.mPopularLabel)
    }

    companion object {
        const val KEY_COVER = "cover_url"
        const val KEY_LABEL = "live_label"

        /** The preview state of the activity's screen, or null when activity holds no view models. */
        @JvmStatic
        fun getWithinRepository(activity: Activity): PreviewViewModel? =
            getViewModule(activity, PreviewViewModel::class.java)
    }
}
