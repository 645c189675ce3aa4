/*
 * Extension that installs a SingleClickListener built with 1000 and forwards each onSingleClick to
 * the lambda.
 */
package com.teldafen.mobile.meipai.ext

import android.view.View

import com.yy.mobile.base.listener.SingleClickListener

inline fun View.clickSingle(crossinline listener: () -> Unit) {
    this.setOnClickListener(object : SingleClickListener(1000) {
        override fun onSingleClick(v: View) {
            listener.invoke()
        }
    })
}
