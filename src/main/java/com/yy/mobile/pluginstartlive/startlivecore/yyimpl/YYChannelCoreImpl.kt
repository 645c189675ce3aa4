package com.yy.mobile.pluginstartlive.startlivecore.yyimpl

/**
 * The live channel of the anchor; joining it while another channel holds the account fails with
 * [MultiKickOffError].
 */
class YYChannelCoreImpl {
    class MultiKickOffError : Exception()
}
