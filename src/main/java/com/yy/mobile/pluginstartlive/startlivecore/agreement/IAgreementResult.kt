package com.yy.mobile.pluginstartlive.startlivecore.agreement

/**
 * The anchor's answer to the live agreement dialog; onResult reports it as one flag.
 */
interface IAgreementResult {
    fun onAgree()

    fun onDisagree()

    fun onResult(agree: Boolean) {
        if (agree) onAgree() else onDisagree()
    }
}
