package com.yy.mobile.pluginstartlive.component.viewmodule

/** Going live needs a network connection. */
class NetworkError : Exception()

/** Going live needs a logged-in user. */
class LoginError : Exception()

/** The anchor has not agreed to the live agreement yet. */
class LiveAgreementError : Exception()

/** The live data could not be synchronised with the server. */
class SyncDataError(message: String? = null) : Exception(message)
