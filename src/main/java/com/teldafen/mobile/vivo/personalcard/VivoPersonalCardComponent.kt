package com.teldafen.mobile.vivo.personalcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.yy.mobile.ui.basicchanneltemplate.component.BasePopupComponent

/**
 * Personal card: a popup with a user's avatar and uid.
 */
open class VivoPersonalCardComponent : BasePopupComponent() {

    val uid: Long get() = arguments?.getLong(KEY_UID) ?: 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        TextView(inflater.context).apply { text = uid.toString() }

    companion object {
        internal const val KEY_UID = "uid"

        /** The card of uid, whose avatar is icon; isAnchor marks the anchor's own card, from the entry it was opened from. */
        @JvmStatic
        fun newInstance(uid: Long, icon: String, isAnchor: Boolean, from: Int) = VivoPersonalCardComponent().apply {
            arguments = Bundle().apply {
                putLong(KEY_UID, uid)
                putString("icon", icon)
                putBoolean("isAnchor", isAnchor)
                putInt("from", from)
            }
        }
    }
}
