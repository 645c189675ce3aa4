package com.yy.mobile.pluginstartlive.startlivecore.auth

/**
 * The result of the channel check before going live: the code (0 is success), the top and sub
 * channel to stream in, and the server's message and extra data.
 */
data class AuthRsp(val code: Int, val sid: Int, val ssid: Int, val msg: String, val extend: String)

/**
 * The result of leaving the live channel.
 */
data class StopAuthRsp(val code: Int, val msg: String, val extend: String)
