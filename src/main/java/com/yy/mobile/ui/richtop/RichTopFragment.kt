/*
 * Shows the rich list as a dialog fragment whose arguments come from arguments(). Nicks and scores
 * travel as two parallel arrays. onCreateView rebuilds one text row per nick under the head view
 * that a subclass can supply through createView.
 */
package com.yy.mobile.ui.richtop

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The rich list: the head (createView) over one line per user, "nick score", first place first.
 */
open class RichTopFragment : DialogFragment() {

    companion object {
        private const val NICKS = "rich_top_nicks"
        private const val SCORES = "rich_top_scores"

        fun arguments(richTop: List<Pair<String, Long>>) = Bundle().apply {
            putStringArray(NICKS, richTop.map { it.first }.toTypedArray())
            putLongArray(SCORES, richTop.map { it.second }.toLongArray())
        }
    }

    var listView: LinearLayout? = null
        private set

    open fun createView(inflater: LayoutInflater, container: ViewGroup?): View = TextView(inflater.context)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        list.addView(createView(inflater, list))
        val nicks = arguments?.getStringArray(NICKS).orEmpty()
        val scores = arguments?.getLongArray(SCORES) ?: LongArray(0)
        // Rows follow the nick array, so each index needs a score; arguments() builds both arrays
        // from the same list, and absent arguments give no rows.
        nicks.forEachIndexed { i, nick -> list.addView(TextView(inflater.context).apply { text = "$nick ${scores[i]}" }) }
        listView = list
        return list
    }
}
