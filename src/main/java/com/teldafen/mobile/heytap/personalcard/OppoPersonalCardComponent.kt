package com.teldafen.mobile.heytap.personalcard

import android.os.Bundle
import com.teldafen.mobile.vivo.personalcard.VivoPersonalCardComponent

/**
 * Personal card of the OPPO live room: vivo's card, made through [Builder].
 */
class OppoPersonalCardComponent : VivoPersonalCardComponent() {

    /** The card of a uid, whose avatar is icon; isAnchor marks the anchor's own card, from the entry it was opened from. */
    class Builder {
        private val args = Bundle()

        fun uid(uid: Long) = apply { args.putLong(KEY_UID, uid) }

        fun icon(icon: String) = apply { args.putString("icon", icon) }

        fun isAnchor(isAnchor: Boolean) = apply { args.putBoolean("isAnchor", isAnchor) }

        fun from(from: Int) = apply { args.putInt("from", from) }

        fun build() = OppoPersonalCardComponent().apply { arguments = Bundle(args) }
    }
}
