package com.teldafen.mobile.meipai.js

import com.duowan.mobile.jsannotation.JsMethod
import com.yy.mobile.util.log.MLog

/**
 * Lets a page check that the MeiPai "ui" module answers.
 */
class JsTest {
    @JsMethod(module = "ui", methodName = "testmeipai", description = "美拍测试")
    fun test(): String {
        MLog.info("JsTest", "testmeipai")
        return "1"
    }
}
