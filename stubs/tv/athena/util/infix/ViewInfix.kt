// Stand-in for the athena view helpers: click listener and visibility shorthands.
package tv.athena.util.infix

import android.view.View

infix fun View.click(listener: () -> Unit) = setOnClickListener { listener() }

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}
