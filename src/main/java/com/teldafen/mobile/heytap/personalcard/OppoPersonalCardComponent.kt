package com.teldafen.mobile.heytap.personalcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.yy.mobile.ui.basicchanneltemplate.component.BasePopupComponent

/**
 * Personal card of the OPPO live room: a popup with a user's uid, made through [Builder].
 */
class OppoPersonalCardComponent : BasePopupComponent() {

    val uid: Long get() = arguments?.getLong(KEY_UID) ?: 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        TextView(inflater.context).apply { text = uid.toString() }

    /** The card of a uid, whose avatar is icon; isAnchor marks the anchor's own card, from the entry it was opened from. */
    class Builder {
        private val args = Bundle()

        fun uid(uid: Long) = apply { args.putLong(KEY_UID, uid) }

        fun icon(icon: String) = apply { args.putString("icon", icon) }

        fun isAnchor(isAnchor: Boolean) = apply { args.putBoolean("isAnchor", isAnchor) }

        fun from(from: Int) = apply { args.putInt("from", from) }

        fun build() = OppoPersonalCardComponent().apply { arguments = Bundle(args) }
    }

    companion object {
        private const val KEY_UID = "uid"
    }
}
