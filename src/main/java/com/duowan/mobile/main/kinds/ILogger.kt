/*
 * Logging contract from verbose to error level; the error level also takes a throwable, with or
 * without a message.
 */
package com.duowan.mobile.main.kinds

interface ILogger {
    fun v(tag: String, s: String?)

    fun d(tag: String, s: String?)

    fun i(tag: String, s: String?)

    fun w(tag: String, s: String?)

    fun e(tag: String, s: String?)

    fun e(tag: String, s: String?, t: Throwable)

    fun e(tag: String, t: Throwable)
}
