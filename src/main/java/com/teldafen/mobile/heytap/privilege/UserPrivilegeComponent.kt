/*
 * Shows entrance lines for users with a privilege. The presenter bound by DelegateBind calls
 * showEntrance. The view is one TextView, created hidden. Each call replaces its text, shows it
 * and restarts the hide timer. onDestroyView drops the reference, and after that showEntrance
 * ignores calls.
 */
package com.teldafen.mobile.heytap.privilege

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.yy.android.sniper.annotation.mvp.DelegateBind
import com.yy.mobile.ui.basicchanneltemplate.component.Component

/**
 * The entrance line of a user with a privilege: "[privilege] nick", shown for SHOW_MS.
 */
@DelegateBind(presenter = UserPrivilegePresent::class)
open class UserPrivilegeComponent : Component<UserPrivilegePresent, UserPrivilegeComponent>() {

    companion object {
        /**
         * Milliseconds the line stays visible after the latest entrance.
         */
        const val SHOW_MS = 3000L
    }

    var entranceView: TextView? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { visibility = View.GONE }.also { entranceView = it }

    fun showEntrance(nick: String, privilege: String) {
        // Before onCreateView or after onDestroyView there is no view, so the entrance is dropped.
        val view = entranceView ?: return
        view.text = "[$privilege] $nick"
        view.visibility = View.VISIBLE
        // Clearing all pending messages cancels the earlier hide. An entrance 2000 ms after
        // another therefore stays its full 3000 ms instead of vanishing 1000 ms later. Anything
        // else posted to this handler is cancelled too.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ view.visibility = View.GONE }, SHOW_MS)
    }

    override fun onDestroyView() {
        entranceView = null
        super.onDestroyView()
    }
}
