/*
 * Default ILogger that forwards each level straight to android.util.Log with the same tag and
 * message; the throwable-only error call logs an empty message with the throwable.
 */
package com.duowan.mobile.main.kinds

import android.util.Log

class MyLogger : ILogger {
    override fun v(tag: String, s: String?) {
        Log.v(tag,s)
    }

    override fun d(tag: String, s: String?) {
        Log.d(tag,s)
    }

    override fun i(tag: String, s: String?) {
        Log.i(tag,s)
    }

    override fun w(tag: String, s: String?) {
        Log.w(tag,s)
    }

    override fun e(tag: String, s: String?) {
        Log.e(tag,s)
    }

    override fun e(tag: String, s: String?, t: Throwable) {
        Log.e(tag,s,t)
    }

    override fun e(tag: String, t: Throwable) {
        Log.e(tag,"",t)
    }
}
